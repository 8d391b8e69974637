/*
 * Contract that maps a Key to its File and stores a DeepLinkRequest under a key.
 */
package app.cache3;

import app.imaging.Key;

import java.io.File;

import links.DeepLinkRequest;

public interface FileStore {

    File fileFor(Key key);

    void write(Key key, DeepLinkRequest 
            deepLinkRequest);
}
