// Left out of the build (build/left-out.txt): the first commit's lines that ApiErrorsCollectionRuleSerializer.java
// no longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// ApiErrorsCollectionRuleSerializer.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: bbba7b44.
package config;
import app.serial.KSerializer;
