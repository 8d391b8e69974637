/*
 * Serializable set of mutable display flags and optional text values, which callers read and set
 * directly as public fields.
 */
package about.settings;

import java.io.Serializable;

public final class LibsSettings implements Serializable {
    /**
     * These six Boolean wrapper fields have no initializer, so they start as null, unlike the
     * primitive flags below, which start as true or false.
     */
    public Boolean showAll;
    public Boolean showDescriptions;
    public Boolean showHeader;
    public Boolean showLicenseBadge;
    public Boolean showLicenses;
    public Boolean sortLibraries;
    public boolean showVersions = true;
    public boolean showAuthors = true;
    public boolean showLinks = true;
    public boolean showSearch = true;
    public boolean showVersionBadge = true;
    public boolean compactLayout = false;
    public boolean showDividers = true;
    /**
     * Every string option starts as null.
     */
    public String headerTitle = null;
    public String emailAddress = null;
    public String websiteUrl = null;
    public String privacyUrl = null;
    public String titleText = null;
    public String subtitleText = null;
    public String footerText = null;
    public String aboutText = null;
}
