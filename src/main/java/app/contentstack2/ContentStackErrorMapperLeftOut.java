// Left out of the build (build/left-out.txt): the first commit's lines that ContentStackErrorMapper.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ContentStackErrorMapper.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: dcc88c58, 3dfaced0.
package app.contentstack2;
import config.AppConfig;
import network.NetworkResponse;
