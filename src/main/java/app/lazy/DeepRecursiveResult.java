/*
 * Abstract subtype of DeepRecursiveBase that declares no members.
 */
package app.lazy;

import app.ui2.DeepRecursiveBase;

public abstract class DeepRecursiveResult extends DeepRecursiveBase {
}
