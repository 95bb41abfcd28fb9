/*
 * Holds the state of the main map screen as LiveData and routes user actions to the PinDao and
 * SharedPreferences. Pins and chains come from DAO LiveData, and the theme, coordinate system and
 * angle unit come from preference streams mapped to typed values. Sort order, map type and the
 * guide flag are read and written straight through SharedPreferences. Saves, deletes and imports
 * are launched as coroutines in the view model scope, mostly on the IO dispatcher, while addPin
 * and updateChain block until they finish. A shared id list holds the multi-selection, with chains
 * stored under negated ids, and it feeds both deleteSelected and the ruler list built by
 * buildImportPreview.
 */
package world.history.maap;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.pin.Chain;
import app.pin.ChainNode;
import app.pin.ChainShareCodec;
import app.pin.Labeled;
import app.pin.Pin;
import app.pin.PinDao;
import app.geo.grid.CoordinateFactory;
import app.geo.grid.GridPosition;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import livedata.ChainEditor;
import app.location.LocationLiveData;
import app.location.OrientationTracker;
import livedata.PreferenceLiveData;
import app.ruler.NullRulerItem;
import app.ruler.RulerMeasurementItem;
import app.ruler.RulerPointItem;
import app.settings.AngleUnit;
import app.settings.CoordinateSystem;
import app.settings.ItemKind;
import app.settings.ItemKindCompanion;
import settings.SettingKey;

public final class MainViewModel extends AndroidViewModel {
    private final PinDao database;
    private final SharedPreferences preferences;
    private final LiveData themeMode;
    private final LiveData<List<Pin>> allPins;
    private final LiveData<List<Chain>> allChains;
    private final LiveData firstPin;
    private final MutableLiveData<View> viewEvent;
    private final LocationLiveData location;
    private final OrientationTracker orientation;
    private final LiveData orientationLabel;
    /**
     * Set and cleared by the UI through setSelectedChainId; this class never reads it.
     */
    private final MutableLiveData<Long> selectedChainId;
    private final MutableLiveData<Long> selectedPinId;
    private final MutableLiveData<Boolean> busy;
    private final MutableLiveData<LatLng> pendingLatLng;
    private final MutableLiveData<LatLng> markerLatLng;
    private final MutableLiveData<Pin> editedPin;
    private final MutableLiveData<Chain> editedChain;
    private final LiveData coordinateSystem;
    private final LiveData angleUnit;
    private final MutableLiveData<Pin> pinSelection;
    private final MutableLiveData<Chain> chainSelection;
    private final MutableLiveData<Boolean> dragMode;
    private final ChainEditor chainEditor;
    private final LiveData chainDraft;
    private final MutableLiveData<Boolean> chainEditing;
    /**
     * Ruler entries shown to the user: RulerPointItem and RulerMeasurementItem objects, or a
     * one-element placeholder list when nothing has been added.
     */
    private final MutableLiveData<List> importItems;
    private final MutableLiveData<Boolean> importing;
    private final MutableLiveData<Boolean> guideVisible;
    /**
     * Mixed selection list: positive values are pin ids and chain ids are stored negated, so one
     * list can hold both kinds without clashes.
     */
    private final List<Long> selectedIds;
    private final MutableLiveData<Boolean> selectionChanged;
    /**
     * Pair of (pins, chains) that deleteSelected filled in before deleting, later handed on by
     * confirmImport.
     */
    private final MutableLiveData<Pair> importPreview;
    private final MutableLiveData resetEvent;
    private final MutableLiveData<String> shareEvents = new MutableLiveData<>();
    private final MutableLiveData<Boolean> settingsEvent = new MutableLiveData<>();
    private long lastPinId;
    /**
     * First and second values start at 0 and are only stored and returned here.
     */
    private Pair<Integer, Integer> pendingImport;
    private int sensorDelay;

    public MainViewModel(PinDao database, SharedPreferences sharedPreference, Application application) {
        super(application);
        this.database = database;
        this.preferences = sharedPreference;
        this.themeMode = Transformations.map(new PreferenceLiveData(sharedPreference, SettingKey.THEME_PREF), new ThemePreferenceMapper());
        this.allPins = database.getAllPins();
        this.allChains = database.getAllChains();
        this.firstPin = Transformations.map(allPins, FirstPinMapper.INSTANCE);
        this.viewEvent = new MutableLiveData<>(null);
        this.location = new LocationLiveData(application);
        // sensorDelay has no initializer and is assigned later in field order, so it is still 0 at
        // this point; setSensorDelay passes a new value to the tracker afterwards.
        this.orientation = new OrientationTracker(application, sensorDelay);
        this.orientationLabel = Transformations.map(orientation, HsvToColorMapper.INSTANCE);
        this.selectedChainId = new MutableLiveData<>();
        this.selectedPinId = new MutableLiveData<>();
        this.busy = new MutableLiveData<>(Boolean.FALSE);
        this.pendingLatLng = new MutableLiveData<>(null);
        this.markerLatLng = new MutableLiveData<>();
        this.editedPin = new MutableLiveData<>();
        this.editedChain = new MutableLiveData<>();
        this.coordinateSystem = Transformations.map(new PreferenceLiveData(sharedPreference, SettingKey.COORDINATE_SYSTEM), new CoordinateSystemMapper());
        this.angleUnit = Transformations.map(new PreferenceLiveData(sharedPreference, SettingKey.ANGLE_UNIT), new AngleUnitMapper());
        this.pinSelection = new MutableLiveData<>();
        this.chainSelection = new MutableLiveData<>();
        this.dragMode = new MutableLiveData<>(Boolean.FALSE);
        this.chainEditor = new ChainEditor();
        this.chainDraft = Transformations.map(chainEditor, new ChainEditorMapper());
        this.chainEditing = new MutableLiveData<>(Boolean.FALSE);
        // Starts with the same placeholder list that resetImportItems restores.
        this.importItems = new MutableLiveData<>(CollectionsKt.listOf(NullRulerItem.NULL_ITEM_ID));
        this.importing = new MutableLiveData<>(Boolean.FALSE);
        this.guideVisible = new MutableLiveData<>(Boolean.FALSE);
        this.selectedIds = new ArrayList<>();
        this.selectionChanged = new MutableLiveData<>(Boolean.FALSE);
        this.importPreview = new MutableLiveData<>();
        this.pendingImport = new Pair<>(0, 0);
        this.resetEvent = new MutableLiveData();
    }

    /**
     * Static helper that lets code outside this class write the private lastPinId.
     */
    public static final void access$setLastPinId$p(MainViewModel mainViewModel, long pinId) {
        mainViewModel.lastPinId = pinId;
    }

    // Always formats with the currently selected coordinate system.
    public static String formatCoordinates$default(MainViewModel mainViewModel, double latitude, double longitude,
            CoordinateSystem coordinateSystem, int mask) {
        return mainViewModel.formatCoordinates(latitude, longitude, null);
    }

    /**
     * Static helper exposing the private deletePinAsync to code outside the class.
     */
    public static final Job access$deletePinAsync(MainViewModel mainViewModel, long pinId) {
        return mainViewModel.deletePinAsync(pinId);
    }

    public static final PinDao access$getDatabase$p(MainViewModel mainViewModel) {
        return mainViewModel.database;
    }

    /** The share code of the selection, for MainActivity to send. */
    public static final MutableLiveData<String> getShareEvents(MainViewModel mainViewModel) {
        return mainViewModel.shareEvents;
    }

    /**
     * Read-only view of the same shareEvents object that the static getShareEvents returns as
     * mutable.
     */
    public final LiveData<String> getShareCode() {
        return shareEvents;
    }

    /** True once when the settings screen is asked for. */
    public final LiveData<Boolean> getSettingsEvent() {
        return settingsEvent;
    }

    /**
     * Sets TRUE and then null at once, so only observers active right now see TRUE and a later
     * observer does not replay the request; observers must ignore the null.
     */
    public final void openSettings() {
        settingsEvent.setValue(Boolean.TRUE);
        settingsEvent.setValue(null);
    }

    public static final MutableLiveData access$getResetEvent$p(MainViewModel mainViewModel) {
        return mainViewModel.resetEvent;
    }

    public static final Job access$deleteChainAsync(MainViewModel mainViewModel, long chainId) {
        return mainViewModel.deleteChainAsync(chainId);
    }

    /**
     * Runs on the IO dispatcher inside the view model scope, so the job is cancelled when the view
     * model is cleared.
     */
    private final Job deletePinAsync(long pinId) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeletePinContinuation(this, pinId, null));
    }

    private final Job deleteChainAsync(long chainId) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteChainContinuation(this, chainId, null));
    }

    public final LiveData<Long> getSelectedChainId() {
        return this.selectedChainId;
    }

    public final LiveData<Long> getSelectedPinId() {
        return this.selectedPinId;
    }

    public final LiveData<LatLng> getPendingLatLng() {
        return this.pendingLatLng;
    }

    public final LiveData<LatLng> getMarkerLatLng() {
        return this.markerLatLng;
    }

    public final LiveData<Chain> getEditedChain() {
        return this.editedChain;
    }

    public final LiveData<CoordinateSystem> getCoordinateSystem() {
        return this.coordinateSystem;
    }

    public final LiveData getAngleUnit() {
        return this.angleUnit;
    }

    public final LiveData<Pin> getPinSelection() {
        return this.pinSelection;
    }

    public final LiveData<Chain> getChainSelection() {
        return this.chainSelection;
    }

    public final LiveData getChainDraft() {
        return this.chainDraft;
    }

    public final LiveData<Boolean> getChainEditing() {
        return this.chainEditing;
    }

    public final LiveData<List> getImportItems() {
        return this.importItems;
    }

    public final LiveData<Boolean> getImporting() {
        return this.importing;
    }

    public final LiveData<Boolean> getGuideVisible() {
        return this.guideVisible;
    }

    /**
     * Returns the internal list itself, so changes made by a caller alter the selection without
     * firing selectionChanged or guideVisible.
     */
    public final List<Long> getSelectedIds() {
        return this.selectedIds;
    }

    /**
     * Collects the distinct groups of all loaded pins and then chains, keeping first-seen order,
     * drops the empty group and sorts the rest; either list may still be unloaded (null) and is
     * then skipped.
     */
    public final List<String> getGroupNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        List<Pin> value = this.allPins.getValue();
        if (value != null) {
            for (Pin next : value) {
                if (!arrayList.contains(next.getGroup())) {
                    arrayList.add(next.getGroup());
                }
            }
        }
        List<Chain> value2 = this.allChains.getValue();
        if (value2 != null) {
            for (Chain next2 : value2) {
                if (!arrayList.contains(next2.getGroup())) {
                    arrayList.add(next2.getGroup());
                }
            }
        }
        // Dedup above leaves at most one empty string, so this single remove drops it entirely.
        arrayList.remove("");
        if (arrayList.size() > 1) {
            Collections.sort(arrayList);
        }
        return arrayList;
    }

    public final LiveData<Boolean> getSelectionChanged() {
        return this.selectionChanged;
    }

    public final LiveData<Pair> getImportPreview() {
        return this.importPreview;
    }

    public final LiveData getResetEvent() {
        return this.resetEvent;
    }

    public final Pair<Integer, Integer> getPendingImport() {
        return this.pendingImport;
    }

    public final void setPendingImport(Pair<Integer, Integer> pair) {
        this.pendingImport = pair;
    }

    public final long getLastPinId() {
        return this.lastPinId;
    }

    public final LiveData<List<Pin>> getAllPins() {
        return this.allPins;
    }

    public final LiveData<List<Chain>> getAllChains() {
        return this.allChains;
    }

    public final LiveData getFirstPin() {
        return this.firstPin;
    }

    public final LiveData<View> getViewEvent() {
        return this.viewEvent;
    }

    public final LocationLiveData getLocation() {
        return this.location;
    }

    public final LiveData getOrientationLabel() {
        return this.orientationLabel;
    }

    public final LiveData getThemeMode() {
        return this.themeMode;
    }

    public final LiveData<Boolean> getBusy() {
        return this.busy;
    }

    public final LiveData getChainEditor() {
        return this.chainEditor;
    }

    public final LiveData<Pin> getEditedPin() {
        return this.editedPin;
    }

    public final LiveData<Boolean> getDragMode() {
        return this.dragMode;
    }

    public final void clearPendingLatLng() {
        this.pendingLatLng.setValue(null);
    }

    public final boolean hasLocationPermission() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(getApplication(), "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public final boolean isSortAscending() {
        return preferences.getBoolean(SettingKey.SORT_ASCENDING.getKey(), true);
    }

    public final void setSortAscending(boolean ascending) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(SettingKey.SORT_ASCENDING.getKey(), ascending);
        // apply() writes to disk asynchronously; the in-memory value is visible to the next
        // getBoolean at once.
        edit.apply();
    }

    public final int getMapType() {
        // Falls back to 4 when no map type has been stored.
        return preferences.getInt(SettingKey.MAP_TYPE.getKey(), 4);
    }

    public final void setMapType(int i) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(SettingKey.MAP_TYPE.getKey(), i);
        edit.apply();
    }

    public final ItemKind getSortBy() {
        // Defaults to the GROUP code when nothing is stored; a stored code that ItemKind.getByCode
        // does not know throws instead of falling back.
        int i = preferences.getInt(SettingKey.SORT_BY.getKey(), ItemKind.GROUP.getCode());
        ItemKind itemKind = (ItemKind) ItemKind.getByCode().get(Integer.valueOf(i));
        if (itemKind != null) {
            return itemKind;
        }
        throw new IllegalArgumentException("Invalid SortBy index: " + i);
    }

    public final void setSortBy(ItemKind itemKind) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(SettingKey.SORT_BY.getKey(), itemKind.getCode());
        edit.apply();
    }

    public final boolean isChainsGuideShown() {
        return preferences.getBoolean(SettingKey.CHAINS_GUIDE_SHOWN.getKey(), false);
    }

    public final void setChainsGuideShown(boolean shown) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(SettingKey.CHAINS_GUIDE_SHOWN.getKey(), shown);
        edit.apply();
    }

    public final void setMarkerLatLng(LatLng latLng) {
        markerLatLng.setValue(latLng);
    }

    public final void setPendingLatLng(double latitude, double longitude) {
        pendingLatLng.setValue(new LatLng(latitude, longitude));
    }

    public final void setEditedPin(Pin pin) {
        // A null argument is replaced by a blank Pin built from empty and zero values; the value
        // is then reset to null so it acts as a one-shot event for active observers only.
        editedPin.setValue(pin == null ? new Pin("", 0.0d, 0.0d, 0, 0L, null, null, 120) : pin);
        editedPin.setValue(null);
    }

    public final void postViewEvent(final View view) {
        // Same set-then-null pulse: the view reaches current observers without being kept in the
        // LiveData.
        viewEvent.setValue(view);
        viewEvent.setValue(null);
    }

    public final void showBusy() {
        busy.setValue(Boolean.TRUE);
    }

    public final void hideBusy() {
        busy.setValue(Boolean.FALSE);
    }

    public final void setPinSelection(Pin pin) {
        pinSelection.setValue(pin);
    }

    public final Job deletePin(Pin pin) {
        return deletePinAsync(pin.getPinId());
    }

    public final Job deleteChain(Chain chain) {
        return deleteChainAsync(chain.getChainId());
    }

    /**
     * Splits the selection into pin ids (positive) and chain ids (negated back; a 0 entry lands in
     * the chain list), records the matching loaded objects in importPreview, clears the selection
     * and launches the delete coroutine with both id lists.
     */
    public final void deleteSelected() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Long longValue : selectedIds) {
            long longValue2 = longValue.longValue();
            if (longValue2 > 0L) {
                arrayList.add(Long.valueOf(longValue2));
                continue;
            }
            arrayList2.add(Long.valueOf(-longValue2));
        }
        List<Pin> value = allPins.getValue();
        ArrayList arrayList3;
        // When the pins have not loaded yet the pins side of the pair is null instead of an empty
        // list; the chains side below works the same way.
        if (value == null) {
            arrayList3 = null;
        } else {
            arrayList3 = new ArrayList();
            for (Pin next : value) {
                if (arrayList.contains(next.getPinId())) {
                    arrayList3.add(next);
                }
            }
        }
        List<Chain> value2 = allChains.getValue();
        ArrayList arrayList4;
        if (value2 == null) {
            arrayList4 = null;
        } else {
            arrayList4 = new ArrayList();
            for (Chain next2 : value2) {
                if (arrayList2.contains(next2.getChainId())) {
                    arrayList4.add(next2);
                }
            }
        }
        // Must be stored before clearSelection and the launch, because confirmImport later reads
        // this pair.
        importPreview.setValue(new Pair(arrayList3, arrayList4));
        clearSelection();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnDeleteSelectedPinsContinuation(arrayList, arrayList2, this, null));
    }

    public final void clearSelection() {
        selectedIds.clear();
        guideVisible.setValue(Boolean.FALSE);
    }

    public final void enableSelection() {
        guideVisible.setValue(Boolean.TRUE);
    }

    // Chains are kept in the selection under their negated id.
    public final void toggleSelection(long id, boolean isChain) {
        if (isChain) {
            id = -id;
        }
        if (selectedIds.contains(id)) {
            // Long.valueOf forces remove(Object); passing the primitive would not remove by value.
            selectedIds.remove(Long.valueOf(id));
        } else {
            selectedIds.add(Long.valueOf(id));
        }
        // Emptying the selection also hides the guide; otherwise selectionChanged is pulsed TRUE
        // then FALSE for current observers.
        if (selectedIds.size() == 0) {
            clearSelection();
        } else {
            selectionChanged.setValue(Boolean.TRUE);
            selectionChanged.setValue(Boolean.FALSE);
        }
    }

    public final void enableChainEditing() {
        chainEditing.setValue(Boolean.TRUE);
    }

    public final void stopChainEditing() {
        chainEditing.setValue(Boolean.FALSE);
    }

    /**
     * Returns false without touching the database when the code does not decode or yields no pins
     * and no chains; otherwise starts the insert on IO and returns true before it completes.
     */
    public final boolean importShareCode(String shareCode) {
        Pair decode = ChainShareCodec.decode(shareCode);
        if (decode == null || (((List) decode.getFirst()).isEmpty() && ((List) decode.getSecond()).isEmpty())) {
            return false;
        }
        List first = (List) decode.getFirst();
        List second = (List) decode.getSecond();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddPinsAndChainsSuspend(first, second, this, null));
        return true;
    }

    public final void setSelectedPinId(Long l) {
        selectedPinId.setValue(l);
    }

    public final void setSelectedChainId(Long l) {
        selectedChainId.setValue(l);
    }

    public final Job savePin(Pin pin) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdatePinCoroutine(this, pin, null));
    }

    /**
     * runBlocking holds the calling thread until the IO insert returns the new id, so lastPinId is
     * set when this method returns; an interrupt is rethrown as IllegalStateException.
     */
    public final void addPin(Pin pin) {
        try {
            lastPinId = ((Number) BuildersKt.runBlocking(Dispatchers.getIO(), new AddPinContinuation(this, pin, null))).longValue();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public final Job saveChainAsync(Chain chain) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveChainContinuation(this, chain, null));
    }

    public final void setEditedChain(Chain chain) {
        editedChain.setValue(chain);
        editedChain.setValue(null);
    }

    public final void setChainSelection(Chain chain) {
        chainSelection.setValue(chain);
    }

    public final void clearSelectedPin() {
        selectedPinId.setValue(null);
    }

    public final void startNewChain() {
        // The new chain from the editor is published as a one-shot value, as in setEditedChain.
        Chain createChain = chainEditor.createChain("");
        editedChain.setValue(createChain);
        editedChain.setValue(null);
    }

    /**
     * Blocks the caller until the IO update finishes, like addPin.
     */
    public final void updateChain(Chain chain) {
        try {
            BuildersKt.runBlocking(Dispatchers.getIO(), new UpdateChainContinuation(this, chain, null));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A null system means the current preference value, and requireNonNull throws if that mapped
     * LiveData holds no value yet. When CoordinateFactory gives no position for the system, the
     * not_available string is returned instead.
     */
    public final String formatCoordinates(double latitude, double longitude, CoordinateSystem coordinateSystem) {
        Resources resources = ((RecceApp) getApplication()).getResources();
        LatLng latLng = new LatLng(latitude, longitude);
        if (coordinateSystem == null) {
            Object value = this.coordinateSystem.getValue();
            Objects.requireNonNull(value);
            coordinateSystem = (CoordinateSystem) value;
        }
        GridPosition gridPosition = CoordinateFactory.create(coordinateSystem, latLng);
        String gridPosition2 = gridPosition == null ? null : gridPosition.toString();
        if (gridPosition2 != null) {
            return gridPosition2;
        }
        return resources.getString(R.string.not_available);
    }

    /**
     * The azimuth is in radians. Angle unit ordinal 0, or no value set, gives degrees with one
     * decimal: pi/2 gives "90.0°". Ordinal 1 gives mils at 3200 per pi (6400 per turn), rounded
     * and zero-padded to four digits: 0.1 rad gives 101.86, then "0102 mils". Any other ordinal
     * throws.
     */
    public final String formatAzimuth(float azimuth, boolean magnetic) {
        String str;
        AngleUnit value = (AngleUnit) angleUnit.getValue();
        if (value == null) {
            value = AngleUnit.DEGREE;
        }
        int ordinal = value.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            } else if (magnetic) {
                StringBuilder sb = new StringBuilder();
                // In the magnetic form the sign comes from the raw angle before abs, so 0 is shown
                // with '-'; e.g. -0.1 gives "-0102 mils".
                sb.append(azimuth > 0.0f ? '+' : '-');
                float mils = Math.abs(azimuth) * 3200 / (float) Math.PI;
                if (Float.isNaN(mils)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                sb.append(StringsKt.padStart(String.valueOf(Math.round(mils)), 4, '0'));
                sb.append(" mils");
                str = sb.toString();
            } else {
                float mils = Math.abs(azimuth) * 3200 / (float) Math.PI;
                if (Float.isNaN(mils)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                str = StringsKt.padStart(String.valueOf(Math.round(mils)), 4, '0') + " mils";
            }
        } else {
            // String.format uses the default locale, so the decimal separator follows the device
            // locale.
            str = String.format("%.1f°", azimuth * 180 / (float) Math.PI);
        }
        return str;
    }

    public final void setSensorDelay(int i) {
        sensorDelay = i;
        orientation.setRotation(i);
    }

    public final void resetImportItems() {
        importItems.setValue(CollectionsKt.listOf(NullRulerItem.NULL_ITEM_ID));
    }

    public final void addChainPoint(LatLng position, String name) {
        chainEditor.addPoint(position, name);
    }

    public final void undoChainEdit() {
        chainEditor.undo();
    }

    public final void clearChainEditor() {
        chainEditor.clear();
    }

    public final void clearResetEvent() {
        resetEvent.setValue(null);
    }

    /**
     * Turns the selected pins and chains, in selection order, into ruler entries appended to
     * importItems, linking each new item to the last point already in the list. It throws
     * NoSuchElementException when a selected id is not in the loaded lists and
     * NullPointerException when a list is not loaded.
     */
    public final void buildImportPreview() {
        List<Labeled> arrayList = new ArrayList<>();
        for (Long longValue : selectedIds) {
            long longValue2 = longValue.longValue();
            Object obj;
            if (longValue2 > 0L) {
                List<Pin> value = allPins.getValue();
                Objects.requireNonNull(value);
                Iterator it = value.iterator();
                do {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    obj = it.next();
                } while (((Pin) obj).getPinId() != longValue2);
            } else {
                List<Chain> value2 = allChains.getValue();
                Objects.requireNonNull(value2);
                Iterator it2 = value2.iterator();
                do {
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    obj = it2.next();
                } while (((Chain) obj).getChainId() != -longValue2);
            }
            arrayList.add((Labeled) obj);
        }
        // The selection is cleared only after every id has been resolved, so a failed lookup above
        // leaves it intact.
        clearSelection();
        MutableLiveData<List> importItemsLive = this.importItems;
        List value3 = importItemsLive.getValue();
        Resources resources = getApplication().getResources();
        List list;
        if (value3 == null) {
            list = null;
        } else {
            list = CollectionsKt.toMutableList((Collection) value3);
        }
        if (list == null) {
            list = new ArrayList();
        }
        // A list holding only the NullRulerItem placeholder is emptied so real items are not
        // appended after it.
        if (list.size() == 1 && CollectionsKt.first(list) instanceof NullRulerItem) {
            list.clear();
        }
        for (Labeled labeled : arrayList) {
            if (labeled instanceof Pin) {
                Pin pin = (Pin) labeled;
                if (!list.isEmpty()) {
                    // Every item appended below ends with a RulerPointItem, so the last element is
                    // the point that the new measurement starts from.
                    RulerPointItem rulerPointItem = (RulerPointItem) CollectionsKt.last(list);
                    list.add(new RulerMeasurementItem(CollectionsKt.listOf(new LatLng[]{rulerPointItem.getPosition(), new LatLng(pin.getLatitude(), pin.getLongitude())}), rulerPointItem.getName(), labeled.getLabel()));
                }
                list.add(new RulerPointItem(pin.getPinId(), labeled.getLabel(), new LatLng(pin.getLatitude(), pin.getLongitude()), labeled.getColor()));
                continue;
            }
            if (labeled instanceof Chain) {
                Chain chain = (Chain) labeled;
                List mutableList = CollectionsKt.toMutableList(chain.getNodes());
                // Unnamed end nodes get the start and end strings, so both ends of every chain
                // produce a point below.
                if (!((ChainNode) CollectionsKt.first(mutableList)).hasName()) {
                    ChainNode firstNode = (ChainNode) CollectionsKt.first(mutableList);
                    String start = resources.getString(R.string.start);
                    ((ArrayList) mutableList).set(0, ChainNode.copy(firstNode, start, null, null, 6));
                }
                if (!((ChainNode) CollectionsKt.last(mutableList)).hasName()) {
                    int lastIndex = CollectionsKt.getLastIndex(mutableList);
                    ChainNode lastNode = (ChainNode) CollectionsKt.last(mutableList);
                    String end = resources.getString(R.string.end);
                    ((ArrayList) mutableList).set(lastIndex, ChainNode.copy(lastNode, end, null, null, 6));
                }
                // Accumulates node positions since the last named node; unnamed nodes in between
                // become bends of a single measurement.
                ArrayList arrayList2 = new ArrayList();
                Iterator it3 = ((ArrayList) mutableList).iterator();
                int i = 0;
                while (it3.hasNext()) {
                    int next = i + 1;
                    ChainNode chainNode = (ChainNode) it3.next();
                    if (i == 0) {
                        String name;
                        if (chainNode.hasName()) {
                            name = chainNode.getName();
                        } else {
                            name = resources.getString(R.string.start);
                        }
                        if (!list.isEmpty()) {
                            RulerPointItem rulerPointItem2 = (RulerPointItem) CollectionsKt.last(list);
                            arrayList2.add(ChainNode.copy(chainNode, name, null, null, 6));
                            list.add(new RulerMeasurementItem(CollectionsKt.listOf(new LatLng[]{rulerPointItem2.getPosition(), chainNode.getPosition()}), rulerPointItem2.getName(), chainNode.getName() + " (" + labeled.getLabel() + ")"));
                        }
                        // Point ids are chainId * (Long.MAX_VALUE / 5000) + node index, keeping
                        // each chain's node ids in their own range: chain 2, node 3 gives 2 *
                        // 1844674407370955 + 3 = 3689348814741913.
                        list.add(new RulerPointItem(chain.getChainId() * (Long.MAX_VALUE / 5000) + i, name + " (" + labeled.getLabel() + ")", chainNode.getPosition(), labeled.getColor()));
                        arrayList2.add(chainNode);
                    } else {
                        boolean hasName = chainNode.hasName();
                        arrayList2.add(chainNode);
                        // At a named node the accumulated path becomes one measurement from the
                        // previous point to this node, then a point is added and the path restarts
                        // here. For nodes Start, x, y, B, End this gives Start→B over four
                        // positions and then B→End over two.
                        if (hasName) {
                            RulerPointItem rulerPointItem3 = (RulerPointItem) CollectionsKt.last(list);
                            ArrayList arrayList3 = new ArrayList(arrayList2.size());
                            for (Object node : arrayList2) {
                                arrayList3.add(((ChainNode) node).getPosition());
                            }
                            String startName = rulerPointItem3.getName();
                            String endName = chainNode.getName() + " (" + labeled.getLabel() + ")";
                            list.add(new RulerMeasurementItem(arrayList3, startName, endName));
                            list.add(new RulerPointItem(chain.getChainId() * (Long.MAX_VALUE / 5000) + i, chainNode.getName() + " (" + labeled.getLabel() + ")", chainNode.getPosition(), labeled.getColor()));
                            arrayList2.clear();
                            arrayList2.add(chainNode);
                        }
                    }
                    i = next;
                }
            }
        }
        // importing is pulsed TRUE then FALSE after the list is set, so observers react once to
        // the finished list.
        importItemsLive.setValue(list);
        importing.setValue(Boolean.TRUE);
        importing.setValue(Boolean.FALSE);
    }

    /**
     * Launches the coroutine with the pair recorded by deleteSelected, if any, and then clears it
     * so a second call does nothing.
     */
    public final void confirmImport() {
        Pair value = importPreview.getValue();
        if (value != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnRestoreLastDeletedPinsCoroutine(value, this, null));
        }
        importPreview.setValue(null);
    }
}
