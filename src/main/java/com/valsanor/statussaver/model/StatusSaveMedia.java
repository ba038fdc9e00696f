package com.valsanor.statussaver.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class StatusSaveMedia implements Parcelable {


    public final String path;
    /**
     * The only mutable field, so it can change after construction, unlike the paths and uri. The
     * saved-file queries set it, a status starts without it, and the preview screens' save result
     * sets it.
     */
    public boolean isSaved;
    public final String savedPath;
    public final Uri uri;

    /**
     * Case-insensitive suffix test. "a.JPG" matches, but "a.jpeg" does not. The lowercasing uses
     * the default locale.
     */
    public final boolean isJpg(){
       return path.toLowerCase().endsWith("jpg");
    }




    public static final Parcelable.Creator<StatusSaveMedia> CREATOR = new Parcelable.Creator<StatusSaveMedia>() {
        @Override
        public StatusSaveMedia createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel,"parcel");
            // Read order must match writeToParcel: path, isSaved as int, savedPath, uri. Any
            // non-zero int reads as true.
            return new StatusSaveMedia(parcel.readString(),parcel.readInt()!=0,parcel.readString(),(Uri) parcel.readParcelable(StatusSaveMedia.class.getClassLoader()));
        }

        @Override
        public StatusSaveMedia[] newArray(int count) {
            return new StatusSaveMedia[count];
        }
    };

    /**
     * path and savedPath are checked for null, but uri is not. A null uri round-trips through the
     * parcel as null.
     */
    public StatusSaveMedia(String path, boolean isSaved,String savePath,Uri uri) {
        Intrinsics.checkNotNullParameter(path,"path");
        Intrinsics.checkNotNullParameter(savePath,"savedPath");
        this.path = path;
        this.isSaved = isSaved;
        this.savedPath = savePath;
        this.uri = uri;

    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out,"out");
        out.writeString(path);
        // Stored as 1 or 0 because the read side treats any non-zero value as true.
        out.writeInt(isSaved?1:0);
        out.writeString(savedPath);
        out.writeParcelable(uri,i);
    }
}
