// Left out of the build (build/left-out.txt): the first commit's lines that SurveyFrameRect.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SurveyFrameRect.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: bbba7b44.
package survey.bridge;
import app.serial.Serializable;
import app.serial.internal.PluginExceptionsKt;
