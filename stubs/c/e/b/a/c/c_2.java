// Stand-in for the build's c.e.b.a.c.c_2 (bottom-sheet library): a divider, shown as a thin grey
// line whatever the caller's int.
package c.e.b.a.c;

public class c_2 implements e {
    public c_2(int unused) {
    }

    @Override
    public String getTitle() {
        return null;
    }
}
