/*
 * The game call to open a url in a web view of a given type, width and height.
 */
package core.engine.platform.web.browser;

public interface WebViewOpener {
    void open(String url, String type, int width, int height);
}
