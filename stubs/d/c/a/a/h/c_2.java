/* Stand-in (nothing real to rename to): an empty interface the listeners implement. */
package d.c.a.a.h;

public interface c_2 {
}
