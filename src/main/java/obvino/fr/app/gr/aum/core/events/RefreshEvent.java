package obvino.fr.app.gr.aum.core.events;

/**
 * Posted once the rows of type T have been saved locally. EventBus matches on the raw class, so
 * subscribers check getType when they care about one type only.
 */
public class RefreshEvent<T> {

    private final Class<T> mType;

    public RefreshEvent(Class<T> pType) {
        mType = pType;
    }

    public Class<T> getType() {
        return mType;
    }
}
