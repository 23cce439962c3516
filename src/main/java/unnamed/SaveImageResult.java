/*
 * An immutable value pairing a saved image file with its gallery URI string, both required to be
 * non-null. Equality, hashing and toString cover both fields. The component and copy methods
 * support destructuring and copying with changed fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveImageResult {
    @NotNull
    public final File imageFile;
    @NotNull
    public final String galleryUri;

    /**
     * A null for either argument throws before any field is set.
     */
    public SaveImageResult(@NotNull File imageFile, @NotNull String galleryUri) {
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        Intrinsics.checkNotNullParameter(galleryUri, "galleryUri");
        this.imageFile = imageFile;
        this.galleryUri = galleryUri;
    }

    @NotNull
    public final File getImageFile() {
        return this.imageFile;
    }

    @NotNull
    public final String getGalleryUri() {
        return this.galleryUri;
    }

    /**
     * component1 and component2 return the fields in declaration order for destructuring.
     */
    @NotNull
    public final File component1() {
        return this.imageFile;
    }

    @NotNull
    public final String component2() {
        return this.galleryUri;
    }

    @NotNull
    public final SaveImageResult copy(@NotNull File imageFile, @NotNull String galleryUri) {
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        Intrinsics.checkNotNullParameter(galleryUri, "galleryUri");
        return new SaveImageResult(imageFile, galleryUri);
    }

    /**
     * Bit 1 of n keeps the current imageFile and bit 2 keeps the current galleryUri. For example,
     * n = 2 with a new file gives that file with the old URI. The last parameter is unused.
     */
    public static SaveImageResult copy$default(SaveImageResult saveImageResult, File file, String string, int n, Object object) {
        if ((n & 1) != 0) {
            file = saveImageResult.imageFile;
        }
        if ((n & 2) != 0) {
            string = saveImageResult.galleryUri;
        }
        return saveImageResult.copy(file, string);
    }

    @Override
    @NotNull
    public String toString() {
        return "SaveImageResult(imageFile=" + this.imageFile + ", galleryUri=" + this.galleryUri + ')';
    }

    @Override
    public int hashCode() {
        int n = this.imageFile.hashCode();
        // For example, field hashes of 10 and 5 give 10 * 31 + 5 = 315.
        return n * 31 + this.galleryUri.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Same reference is a quick true.
        if (this == object) {
            return true;
        }
        // Null and any other type are unequal.
        if (!(object instanceof SaveImageResult)) {
            return false;
        }
        SaveImageResult saveImageResult = (SaveImageResult)object;
        // File equality compares pathnames, not file contents.
        if (!Intrinsics.areEqual(this.imageFile, saveImageResult.imageFile)) {
            return false;
        }
        return Intrinsics.areEqual(this.galleryUri, saveImageResult.galleryUri);
    }
}
