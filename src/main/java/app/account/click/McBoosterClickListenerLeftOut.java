// Left out of the build (build/left-out.txt): the first commit's lines that McBoosterClickListener.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// McBoosterClickListener.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 966aa6e9, 5ae1081d; the staff card commit (the unused delegate array read, and
// the chooser's listener, app.order.dialog.DispatchingFunction2 kind 11, left out: now app.account.click.PhotoSourceResultListener).
package app.account.click;
import app.ui3.RetrievalScreens;
import app.order.dialog.DispatchingFunction2;
public final class McBoosterClickListener implements View.OnClickListener {
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                KProperty[] properties = McBoosterFragment.delegatedProperties;
                RetrievalScreens.findNavController(this.fragment).popBackStack();
            }
            case 1: {
                KProperty[] properties = McBoosterFragment.delegatedProperties;
                FragmentResultUtils.setFragmentResultListener(this.fragment, "PHOTO_SOURCE_REQUEST_KEY", new DispatchingFunction2(this.fragment, 11));
                HashUtils.navigate(R.id.navigate_to_photo_source_chooser, RetrievalScreens.findNavController(this.fragment));
            }
            default: {
                intent.setData(Uri.fromParts("package", DeviceCompat.getAppContext().getPackageName(), null));
            }
        }
    }
}
