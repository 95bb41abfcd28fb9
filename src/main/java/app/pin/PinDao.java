package app.pin;

import androidx.lifecycle.LiveData;

import java.util.List;

/** The data access object of pins and chains; AppDatabase implements it. */
public interface PinDao {
    /**
     * Emits again whenever pins_table changes, since AppDatabase builds it on Room's invalidation
     * tracker.
     */
    LiveData<List<Pin>> getAllPins();

    LiveData<List<Chain>> getAllChains();

    /** Inserts the pin; an id of 0 gets a new one, which is returned. */
    long insert(Pin pin);

    long insertChain(Chain chain);

    void savePin(Pin pin);

    void saveChain(Chain chain);

    void deleteById(long pinId);

    void deleteChainById(long chainId);
}
