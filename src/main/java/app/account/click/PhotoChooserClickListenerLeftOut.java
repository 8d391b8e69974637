// Left out of the build (build/left-out.txt): the first commit's lines that PhotoChooserClickListener.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: they name the photo source
// as AuthRepository, a name the build holds for other classes (none with CAMERA or GALLERY); the result's one reader
// (app.order.dialog.DispatchingFunction2 kind 11) reads it as app.photo.PhotoSource, which the build now holds.
package app.account.click;
public final class PhotoChooserClickListener implements View.OnClickListener {
    public void onClick(View v) {
        switch (this.type) {
            case 1: {
                Pair[] pairs = {new Pair("PHOTO_SOURCE_RESULT", AuthRepository.CAMERA)};
            }
            default: {
                Pair[] pairs = {new Pair("PHOTO_SOURCE_RESULT", AuthRepository.GALLERY)};
            }
        }
    }
}
