// Short-name bridge: the build's name for the holder of the storage permission's request code.
package b.h.b;

public class c_2 {
    public static int b = 1;
}
