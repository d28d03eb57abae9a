// Stand-in for the build's c.e.b.a.c.e, a bottom-sheet library that no registry here serves: an
// entry of the sheet (title header, divider or menu item).
package c.e.b.a.c;

public interface e {
    String getTitle();
}
