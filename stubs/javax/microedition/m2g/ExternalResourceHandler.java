// Stand-in for JSR 226 (javax.microedition.m2g): the handler of the external
// resources an SVG image names.
package javax.microedition.m2g;

/**
 * This has no requestResource method, unlike JSR 226.
 */
public interface ExternalResourceHandler {
}
