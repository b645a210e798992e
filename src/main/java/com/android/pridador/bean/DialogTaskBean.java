/*
 * Carries an int task code, an optional Bundle of arguments and a show flag, and implements
 * Parcelable so it can cross Android component boundaries. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (int, Bundle, byte). CREATOR is what the
 * platform calls to rebuild instances.
 */
package com.android.pridador.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class DialogTaskBean implements Parcelable {
    private int taskName;
    private Bundle bundle;
    private boolean show;

    public DialogTaskBean() {
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getTaskName() {
        return taskName;
    }

    public boolean isShow() {
        return show;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTaskName(int taskName) {
        this.taskName = taskName;
    }

    @Override
    public String toString() {
        return "DialogTaskBean{" +
                "taskName=" + taskName +
                ", bundle=" + bundle +
                ", show=" + show +
                '}';
    }

    public DialogTaskBean(int taskName) {
        this.taskName = taskName;
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later read onto the wrong data.
     */
    protected DialogTaskBean(Parcel in) {
        this.taskName = in.readInt();
        this.bundle = in.readBundle();
        // Any nonzero byte counts as true, matching the 1/0 encoding used when writing.
        this.show = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.taskName);
        dest.writeBundle(this.bundle);
        // show is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(show ? (byte) 1 : (byte) 0);
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * and newArray gives a null-filled array of the requested size.
     */
    public static final Creator<DialogTaskBean> CREATOR = new Creator<DialogTaskBean>() {
        @Override
        public DialogTaskBean createFromParcel(Parcel source) {
            return new DialogTaskBean(source);
        }

        @Override
        public DialogTaskBean[] newArray(int size) {
            return new DialogTaskBean[size];
        }
    };
}
