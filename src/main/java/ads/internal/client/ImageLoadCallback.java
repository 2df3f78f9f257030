/*
 * Declares the binder callback for image loading: a list of image URIs on success, or an error
 * message.
 */
package ads.internal.client;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface ImageLoadCallback extends IInterface {
    void onImageError(String message);

    void onImagesLoaded(List<Uri> imageUris);
}
