// Stand-in for the build's c.e.b.a.c.d_2 (bottom-sheet library): a title header in its colour
// (0 keeps the default).
package c.e.b.a.c;

public class d_2 implements e {
    private final String title;
    final int textColor;

    public d_2(String title, int textColor) {
        this.title = title;
        this.textColor = textColor;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
