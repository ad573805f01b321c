/* Stand-in (nothing real to rename to): an empty interface the listeners implement. */
package d.b;

public interface c_2 {
}
