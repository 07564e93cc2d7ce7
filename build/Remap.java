/*
 * Rewrites a jar entry by entry. Each .class entry is parsed with the JDK's internal ASM copy,
 * passed through a ClassRemapper whose map swaps a matching package prefix, and written out again.
 * Every other entry's bytes go out unchanged under the same name.
 */
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import jdk.internal.org.objectweb.asm.ClassReader;
import jdk.internal.org.objectweb.asm.ClassWriter;
import jdk.internal.org.objectweb.asm.commons.ClassRemapper;
import jdk.internal.org.objectweb.asm.commons.Remapper;

/**
 * Copies a jar, renaming the old support library's RecyclerView and annotation classes to their
 * AndroidX names in every class file; other entries are copied as they are. Run by build/android.sh:
 * {@code java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED
 * --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED build/Remap.java in.jar out.jar}
 */
public class Remap {
    /**
     * Keys are internal names with slashes, the form ASM hands to map. Map.of has no fixed
     * iteration order, so a name must match at most one key for the result to be certain, as these
     * two keys ensure.
     */
    static final Map<String, String> PREFIXES = Map.of(
            "android/support/v7/widget/", "androidx/recyclerview/widget/",
            "android/support/annotation/", "androidx/annotation/");

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    // Only the first matching prefix is replaced. For example,
                    // "android/support/v7/widget/RecyclerView$Adapter" becomes
                    // "androidx/recyclerview/widget/RecyclerView$Adapter".
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                // Names under neither prefix, such as "java/lang/String", are returned unchanged.
                return name;
            }
        };
        // args[0] is read and args[1] written; both are closed when the loop ends or throws.
        try (ZipFile in = new ZipFile(args[0]);
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry : Collections.list(in.entries())) {
                byte[] bytes = in.getInputStream(entry).readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // With flags 0 nothing is recomputed, and the frames and max sizes are written
                    // as read. This holds because renaming leaves the instructions unchanged.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A fresh entry carrying only the name lets the stream work out the sizes and CRC.
                // Copying the old entry would carry a compressed size that no longer fits the
                // rewritten bytes.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
