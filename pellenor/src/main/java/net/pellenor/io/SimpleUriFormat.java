/*
 * Converts only spaces to %20 and back, leaving every other character as is, so "a b" becomes
 * "a%20b".
 */
package net.pellenor.io;

@Deprecated
public class SimpleUriFormat {
    private static final String SPACE = "%20";

    @Deprecated
    public String format(String uriString) {
        return uriString.replace(" ", SPACE);
    }

    @Deprecated
    public String unformat(String uriString) {
        return uriString.replace(SPACE, " ");
    }
}
