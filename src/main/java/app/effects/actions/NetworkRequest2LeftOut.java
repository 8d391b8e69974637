// Left out of the build (build/left-out.txt): the first commit's lines that NetworkRequest2.java no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of NetworkRequest2.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 8c6bc2eb.
package app.effects.actions;
public final class NetworkRequest2 extends ErrorHandlingViewModel {
  public NetworkRequest2(WalletLocalSource request, String baseUrl, String path) {
    super(null, null, 7);
  }
}
