package obvino.fr.app.gr.aum.utils;

import android.net.Uri;

import com.parse.ParseFile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import obvino.fr.app.gr.aum.di.app.MyApplication;

import timber.log.Timber;

public class ImageUtils {

    /**
     * Reads the picture behind the uri into an unsaved ParseFile; saving the object that holds it
     * saves the file too. Returns null when the uri cannot be read.
     */
    public ParseFile uriToParsefile(Uri pUri) {
        try {
            InputStream inputStream = MyApplication.sContext.getContentResolver().openInputStream(pUri);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            inputStream.close();
            return new ParseFile("image.jpg", outputStream.toByteArray());
        } catch (IOException e) {
            Timber.e(e, "uriToParsefile");
            return null;
        }
    }
}
