// Stand-in for the build's d.a.a.e, the rate library's dialog options: MainActivity builds the
// prompt itself and only hands this on to the rate button.
package d.a.a;

public class e {
}
