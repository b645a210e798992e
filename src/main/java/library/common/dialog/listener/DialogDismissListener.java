package library.common.dialog.listener;

/** A dialog's content (a child fragment) asks the dialog that hosts it to close. */
public interface DialogDismissListener {
    /**
     * The content only asks; the hosting dialog does the closing.
     */
    void dialogDismiss();
}
