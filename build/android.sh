#!/usr/bin/env bash
# Prepares the Android side of the Maven build: unpacks the AARs copied to target/aar/{main,test}
# (classes onto the class path, res/ for aapt), then runs Debian's aapt to generate R.java and the
# resources package that Robolectric loads. multisnaprecyclerview was built against the old support
# library: build/Remap.java renames its support-library classes to AndroidX before it is unpacked.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-res $t/generated-sources/r $t/android
mkdir -p $t/aar-res $t/generated-sources/r $t/android $t/classes $t/test-classes
res=() pkgs=com.jalretor.radiolib
for kind in main test; do
  out=$t/classes; [ $kind = test ] && out=$t/test-classes
  for aar in $t/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar) dir=$t/aar-res/$name
    mkdir -p "$dir"
    unzip -qo "$aar" classes.jar 'libs/*' AndroidManifest.xml 'res/*' -d "$dir" 2>/dev/null || true
    case $name in multisnaprecyclerview-*)
      java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED \
        --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED \
        build/Remap.java "$dir/classes.jar" "$dir/androidx.jar" && mv "$dir/androidx.jar" "$dir/classes.jar";;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d $out || [ $? = 11 ]; }
    done
    if [ $kind = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      res+=(-S "$dir/res")
      pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages "$pkgs" \
  -F $t/android/resources.ap_
