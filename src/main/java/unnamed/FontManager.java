/*
 * Process-wide singleton that holds a FontCache and is created on first use through double-checked
 * locking.
 */
package unnamed;

public final class FontManager extends ManagerBase {
    /**
     * Created when the class initializes, independently of whether any instance exists.
     */
    public static final FontLoader fontLoader = new FontLoader((byte) 0);
    public final FontCache fontCache;
    /**
     * volatile so a thread that sees a non-null instance also sees its fully constructed fields.
     */
    public static volatile FontManager instance;

    public FontManager() {
        super(0);
        this.fontCache = new FontCache();
    }

    public static FontManager getInstance() {
        if(instance != null) return instance;

        synchronized (FontManager.class) {
            if(instance == null) {
                instance = new FontManager();
            }
        }
        return instance;
    }
}
