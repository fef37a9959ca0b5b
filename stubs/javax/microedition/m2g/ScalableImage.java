// Stand-in for JSR 226 (javax.microedition.m2g): reads an SVG image with the
// JDK's own XML parser.
package javax.microedition.m2g;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public abstract class ScalableImage {

    //разбор SVG из потока
    public static ScalableImage createImage(InputStream stream, ExternalResourceHandler handler) throws IOException {
        // A null stream gives an IOException in this stub, unlike JSR 226, which throws a
        // NullPointerException.
        if (stream == null) {
            throw new IOException("stream is null");
        }
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().parse(stream);
        } catch (Exception e) {
            throw new IOException("not an SVG image: " + e.getMessage());
        }
        if (!"svg".equals(document.getDocumentElement().getLocalName())) {
            throw new IOException("root element is not svg");
        }
        return new SVGImage(document);
    }
}
