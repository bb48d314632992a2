package android.databinding;

public class DynamicUtil {
    /**
     * Returns the value of {@code boxed}, or false when it is null.
     */
    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : boxed.booleanValue();
    }
}
