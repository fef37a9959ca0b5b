// Stand-in for JSR 226 (javax.microedition.m2g): an SVG image, holding its
// parsed document.
package javax.microedition.m2g;

import org.w3c.dom.Document;

public class SVGImage extends ScalableImage {

    /**
     * This has no getDocument method, unlike JSR 226.
     */
    final Document document;

    SVGImage(Document document) {
        this.document = document;
    }
}
