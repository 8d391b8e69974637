// Left out of the build (build/left-out.txt): the first commit's lines that CartActionCallback.java no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of CartActionCallback.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 74f27d5d.
package app.cart.ui;
import app.error.ErrorAlertState;
