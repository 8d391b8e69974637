/*
 * SourceMetadata subtype that holds one text string and adds no behavior.
 */
package image.decode;

import app.ui3.SourceMetadata;

public final class StringSource extends SourceMetadata {
    public final String text;

    public StringSource(String text) {
        this.text = text;
    }
}
