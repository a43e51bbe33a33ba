package obvino.fr.app.gr.aum.exceptions;

import timber.log.Timber;

/**
 * Raised when a JSON file is missing, cannot be read or is empty.
 */
public class EmptyFileException extends RuntimeException {

    public EmptyFileException(String pFileName) {
        super("Missing or empty file : " + pFileName);
    }

    public void manageException() {
        Timber.e(this, getMessage());
    }
}
