/*
 * Keeps a Google Map in step with the user's position and heading, and draws the app's routes,
 * checkpoints and pins on it, using its own location dot, accuracy circle and direction arrow
 * instead of the built-in location layer. Location fixes enter through onLocationChanged and are
 * animated over 750 ms; heading readings enter through onBearingChanged, are averaged, and rotate
 * the arrow. Camera moves made through animateCamera record the requested position in
 * cameraPosition, so calls made while an animation is pending build on its target rather than on
 * the camera's current spot. Two flags shape behavior: followingUser keeps the camera on the
 * moving location, and compassMode, which is cleared whenever following stops, also turns the
 * camera with the arrow. Maps from drawn overlays back to model objects let clicks on markers,
 * polylines and polygons be traced to their pins and chains.
 */
package app.map2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.location.LocationData
import app.pin.Chain
import app.pin.ChainNode
import app.pin.Pin
import GalbeDex.ColorPalette
import GalbeDex.DisplayUtils
import GalbeDex.animateColor
import GalbeDex.animateColorStateList
import GalbeDex.animateValue
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import world.history.maap.R
import kotlin.math.abs

@SuppressLint("PotentialBehaviorOverride")
class MapFollowController(val mapFragment: MapFragment, private val googleMap: GoogleMap) {
    /**
     * Cached so that setMapType changes the map and notifies the controller only when the type
     * actually differs.
     */
    private var mapType: Int = googleMap.mapType
    /**
     * Reverse lookups from drawn overlays to the chains and pins they show; drawRoutes and
     * drawPins remove the overlays and clear these maps before refilling them.
     */
    private val polylinesMap = HashMap<Polyline, Chain>()
    private val polygonsMap = HashMap<Polygon, Chain>()
    private val checkpointsMap = HashMap<Marker, ChainNode>()
    private val markersMap = HashMap<Marker, Pin>()
    /**
     * Dashed line from drawRouteWithCheckpoints; its final point is the camera target, which
     * addCameraTargetToPath keeps replacing.
     */
    private var routeLine: Polyline? = null
    /**
     * Markers from drawRouteWithCheckpoints, kept apart from checkpointsMap; a click on one builds
     * a ChainNode from the marker's title and position.
     */
    private val checkpointMarkers: MutableList<Marker> = mutableListOf()
    private var locationMarker: Marker? = null
    private var accuracyCircle: Circle? = null
    private var directionMarker: Marker? = null
    /**
     * Sum and count of heading readings since the last rotation or discard; onBearingChanged
     * averages them and zeroes both after using or dropping them.
     */
    private var accumulatedRotation = 0f
    private var rotationCount = 0
    private var lastUpdateTime: Long = 0
    private var compassMode = false
    private var followingUser = false
    @Volatile
    private var animatedOffset = 0f
    /**
     * Set by focusPin and focusNode; while set, getCurrentLatLng reads the stored target and
     * onCameraIdle leaves following alone.
     */
    private var nodeSelected = false
    @Volatile
    private var cameraPosition: CameraPosition = googleMap.cameraPosition
    /**
     * Passed as the finish callback by centerOnUser, so following begins once the camera reaches
     * the user rather than during the flight.
     */
    private val cameraCallback: () -> Unit = { setFollowingInternal(true) }
    /**
     * Set when a timed animation starts; within this class only the zero-duration path in
     * animateCamera clears it, otherwise setCameraAnimating does.
     */
    private var cameraAnimating = false

    init {
        // Each camera listener is given the fragment and a distinct index from 0 to 3.
        googleMap.setOnCameraMoveStartedListener(ClickHandlerHolder(mapFragment, 0))
        googleMap.setOnMarkerClickListener(ClickHandlerHolder(this))
        googleMap.setOnCameraIdleListener(ClickHandlerHolder(mapFragment, 1))
        googleMap.setOnCameraMoveListener(ClickHandlerHolder(mapFragment, 2))
        googleMap.setOnCameraMoveCanceledListener(ClickHandlerHolder(mapFragment, 3))
        // The built-in location layer and its button stay off because showUserLocation draws the
        // controller's own overlays.
        @SuppressLint("MissingPermission")
        googleMap.isMyLocationEnabled = false
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(mapFragment.requireContext(), R.raw.map_style)
        )
        val settings = googleMap.uiSettings
        settings.isCompassEnabled = false
        settings.isMyLocationButtonEnabled = false
        settings.isZoomControlsEnabled = false
    }

    /**
     * Static entry points that take the controller as their first argument and read or write its
     * private state.
     */
    companion object {
        @JvmStatic
        fun resetAnimatedOffset(mapFollowController: MapFollowController) {
            mapFollowController.animatedOffset = 0f
        }

        @JvmStatic
        fun setFollowing(mapFollowController: MapFollowController, value: Boolean) {
            mapFollowController.setFollowingInternal(value)
        }

        @JvmStatic
        fun onLatLngAnimated(
            mapFollowController: MapFollowController,
            animation: ValueAnimator
        ) {
            // Moves the camera with zero duration on every frame while following, keeping the
            // stored zoom, so the camera stays locked to the dot.
            val animatedLatLng = animation.animatedValue as LatLng
            if (mapFollowController.followingUser) {
                mapFollowController.animateCamera(
                    animatedLatLng,
                    zoom = mapFollowController.cameraPosition.zoom,
                    durationMs = 0
                )
            }
            // All three location overlays share one animated position so the dot, arrow and circle
            // never drift apart.
            mapFollowController.locationMarker?.setPosition(animatedLatLng)
            mapFollowController.directionMarker?.setPosition(animatedLatLng)
            mapFollowController.accuracyCircle?.setCenter(animatedLatLng)
        }

        @JvmStatic
        fun onAccuracyAnimated(
            mapFollowController: MapFollowController,
            animation: ValueAnimator
        ) {
            mapFollowController.accuracyCircle?.setRadius(animation.animatedValue as Double)
        }

        @JvmStatic
        fun onMarkerClick(
            mapFollowController: MapFollowController,
            marker: Marker
        ): Boolean {
            // Lookup order is the location dot, route checkpoints, drawn route checkpoints, then
            // pins; any other marker matches nothing and the click is still consumed.
            if (marker == mapFollowController.locationMarker) {
                mapFollowController.mapFragment.setCheckpointInfobarVisible(false)
            } else {
                val node = mapFollowController.checkpointsMap[marker]
                if (node == null) {
                    // Markers from drawRouteWithCheckpoints have no stored ChainNode, so one is
                    // rebuilt from the marker's title, using an empty name when the title is null.
                    val node = if (marker in mapFollowController.checkpointMarkers) {
                        ChainNode(marker.title ?: "", marker.position, null)
                    } else null
                    if (node == null) {
                        val pin = mapFollowController.markersMap[marker]
                        if (pin != null) {
                            mapFollowController.mapFragment.getController().setPinSelection(pin)
                            mapFollowController.mapFragment.isPoiInfobarVisible = true
                        }
                    } else {
                        mapFollowController.mapFragment.showCheckpointInfo(node)
                    }
                } else {
                    mapFollowController.mapFragment.showCheckpointInfo(node)
                }
            }
            // Returning true consumes the click, so the map skips its default behavior of
            // centering on the marker and opening its info window.
            return true
        }

        @JvmStatic
        fun isCompassMode(mapFollowController: MapFollowController): Boolean {
            return mapFollowController.compassMode
        }

        @JvmStatic
        fun getCameraPosition(mapFollowController: MapFollowController): CameraPosition {
            return mapFollowController.cameraPosition
        }

        @JvmStatic
        fun getLocationMarker(mapFollowController: MapFollowController): Marker? {
            return mapFollowController.locationMarker
        }

        @JvmStatic
        fun setCameraAnimating(
            mapFollowController: MapFollowController,
            value: Boolean
        ) {
            mapFollowController.cameraAnimating = value
        }

        @JvmStatic
        fun getAnimatedOffset(mapFollowController: MapFollowController): Float {
            return mapFollowController.animatedOffset
        }
    }

    fun animateCamera(
        lng: LatLng? = null,
        bearing: Float? = null,
        tilt: Float? = null,
        zoom: Float? = null,
        durationMs: Int = 350,
        onAnimFinish: () -> Unit = {},
        onAnimCancel: () -> Unit = {}
    ) {
        // While an animation is pending, the stored target is kept so a second call extends it;
        // otherwise the live camera is read first.
        if (!cameraAnimating) {
            cameraPosition = googleMap.cameraPosition
        }
        val targetLng = lng ?: cameraPosition.target
        // With no zoom given, a map zoomed out below 10 jumps to 15, e.g. 8 becomes 15, while 12
        // stays 12; the result is then clamped to the map's limits.
        var targetZoom = zoom ?: if (googleMap.cameraPosition.zoom < 10) 15f else googleMap.cameraPosition.zoom
        val minZoom = googleMap.minZoomLevel
        if (targetZoom < minZoom) targetZoom = minZoom
        val maxZoom = googleMap.maxZoomLevel
        if (targetZoom > maxZoom) targetZoom = maxZoom
        val targetBearing = bearing ?: cameraPosition.bearing
        val targetTilt = tilt ?: cameraPosition.tilt
        val newPos = CameraPosition.Builder()
            .target(targetLng)
            .zoom(targetZoom)
            .bearing(targetBearing)
            .tilt(targetTilt)
            .build()
        // Recorded before the move starts so that getCurrentLatLng and later calls see the
        // destination at once.
        cameraPosition = newPos
        // A positive duration animates and leaves cameraAnimating set; zero or negative jumps at
        // once, and no callback passed here is run on that path.
        if (durationMs > 0) {
            cameraAnimating = true
            googleMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(newPos),
                durationMs,
                CallbackPair(onAnimFinish, this, onAnimCancel)
            )
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(newPos))
            cameraAnimating = false
        }
    }

    fun onLocationChanged(locationData: LocationData) {
        // The first fix, or any fix after an overlay is missing, redraws all three overlays at the
        // new spot instead of animating.
        val newLatLng = LatLng(locationData.latitude, locationData.longitude)
        val oldMarker = locationMarker
        val oldAccuracy = accuracyCircle
        val oldDirection = directionMarker
        if (oldMarker == null || oldAccuracy == null || oldDirection == null) {
            showUserLocation(locationData)
            return
        }
        // Animates from the marker's current position, so a fix arriving mid-animation starts from
        // wherever the dot is now, not from the old fix.
        val latLngAnimator = ValueAnimator.ofObject(
            MapFragment.latLngEvaluator,
            *Array(2) { if (it == 0) oldMarker.getPosition() else newLatLng }
        )
        latLngAnimator.setDuration(750L)
        latLngAnimator.addUpdateListener(
            AnimationUpdateListener(
                this,
                0
            )
        )
        latLngAnimator.setInterpolator(
            AccelerateDecelerateInterpolator()
        )
        latLngAnimator.start()
        // The accuracy radius is animated from the circle's current radius to the new accuracy
        // over the same 750 ms.
        val accuracyAnimator = ObjectAnimator.ofObject(
            MapFragment.doubleEvaluator,
            *Array(2) { if (it == 0) oldAccuracy.getRadius() else locationData.accuracy.toDouble() }
        )
        accuracyAnimator.setDuration(
            750L
        )
        accuracyAnimator.addUpdateListener(
            AnimationUpdateListener(
                this,
                1
            )
        )
        accuracyAnimator.start()
    }

    fun onBearingChanged(value: Float) {
        // Heading readings are ignored until showUserLocation has created the arrow.
        val mLocMarker = directionMarker ?: return
        val now = System.currentTimeMillis()
        accumulatedRotation += value
        rotationCount++
        // Average of the accumulated readings (radians), converted to a marker rotation in degrees
        val range = (accumulatedRotation / rotationCount.toFloat() * 180.0f) / Math.PI.toFloat()
        // The 90 degree shift is undone in centerOnUser, which adds 90 to the marker rotation to
        // get the camera bearing; an average of 1.57 rad is about 90 degrees, giving a rotation of
        // 0.
        val finalAvg = range - 90.0f
        val prevRotation = mLocMarker.getRotation()
        val offsetAngle = finalAvg - prevRotation
        // Measured from the last rotation or discard, not from the previous reading.
        val timeSinceLastUpdate = now - lastUpdateTime

        // Rotates only when more than 100 ms have passed and the average differs from the arrow by
        // more than 0.7 degrees; smaller or faster changes keep accumulating.
        if (now == 0L || timeSinceLastUpdate > 100 && abs(offsetAngle) > 0.7f) {
            accumulatedRotation = 0f
            rotationCount = 0
            val cameraPos = googleMap.cameraPosition
            val currentTilt = cameraPos.tilt
            // Takes the short way around: from 170 to an average of -170 the offset is -340, so
            // the end becomes 360 - 340 + 170 = 190, a 20 degree turn; from -170 to 170 the end
            // becomes -190.
            val endRotation = when {
                offsetAngle > 180.0f -> prevRotation - (360 + (-offsetAngle))
                offsetAngle < -180.0f -> (360 + offsetAngle) + prevRotation
                else -> finalAvg
            }
            // Animates over 150 ms with a linear curve; the tilt is read now and handed to the
            // update function together with the arrow.
            animateValue(prevRotation, endRotation, 150L,
                LinearInterpolator(), ZoomAnimationFunction(mLocMarker, this, mapFragment, currentTilt)
            )
        } else {
            // Readings within 500 ms of the last update keep accumulating and return before
            // lastUpdateTime moves; past 500 ms the stale batch is dropped.
            if (now - lastUpdateTime <= 500) return
            accumulatedRotation = 0f
            rotationCount = 0
        }
        lastUpdateTime = now
    }

    fun onRouteLoaded(chain: Chain) {
        // A loaded route takes over the camera, so node focus and following, and with it compass
        // mode, are cleared first.
        nodeSelected = false
        setFollowingInternal(false)
        val nodes = chain.nodes
        // Closed chains are fitted whole into view with 64 dp of padding; open chains center on
        // their first node.
        if (chain.isCyclical) {
            val bounds = LatLngBounds.Builder().also { builder ->
                nodes.forEach { builder.include(it.position) }
            }.build()
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, DisplayUtils.dpToPx(mapFragment.resources, 64f).toInt()),
                350,
                null
            )
        } else {
            focusNode(nodes[0])
        }
    }

    fun drawRoutes(allChains: List<Chain>) {
        // Every earlier route overlay is removed from the map before redrawing, so repeated calls
        // do not stack lines.
        polylinesMap.keys.forEach { it.remove() }
        polylinesMap.clear()
        checkpointsMap.keys.forEach { it.remove() }
        checkpointsMap.clear()
        polygonsMap.keys.forEach { it.remove() }
        polygonsMap.clear()
        allChains.forEach { route ->
            val routeNodes = route.nodes
            val positions = routeNodes.map { it.position }
            // Closed chains become filled polygons whose fill is the stroke color at alpha 50 out
            // of 255; open chains become geodesic polylines with round caps.
            if (route.isCyclical) {
                val strokeColor = ContextCompat.getColor(mapFragment.requireContext(), ColorPalette.chainColors[route.color])
                val polyline = googleMap.addPolygon(
                    PolygonOptions()
                        .apply { positions.forEach { this@apply.add(it) } }
                        .strokeColor(strokeColor)
                        .strokeWidth(8f)
                        .fillColor(Color.argb(50, Color.red(strokeColor), Color.green(strokeColor), Color.blue(strokeColor)))
                        .strokeJointType(JointType.ROUND)
                        .clickable(true)
                        .visible(true)
                )
                polygonsMap[polyline] = route
            } else {
                val polyline = googleMap.addPolyline(PolylineOptions()).apply {
                    color = ContextCompat.getColor(mapFragment.requireContext(), ColorPalette.chainColors[route.color])
                    width = DisplayUtils.dpToPx(mapFragment.resources, 4f)
                    jointType = JointType.ROUND
                    startCap = RoundCap()
                    endCap = startCap
                    isClickable = true
                    isGeodesic = true
                    points = positions
                }

                polylinesMap[polyline] = route
            }

            // Only named nodes get a checkpoint marker; unnamed nodes shape the line but are not
            // clickable.
            for (node in routeNodes) {
                if (!node.hasName()) continue

                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .position(node.position)
                        .anchor(0.5f, 0.5f)
                        .flat(true)
                        .icon(mapFragment.getBitmapDescriptor(R.drawable.ic_map_checkpoint))
                ) ?: continue
                checkpointsMap[marker] = node
            }
        }
    }

    fun addCameraTargetToPath() {
        // Replaces the final point, which drawRouteWithCheckpoints set to the camera target, so
        // the dashed line's tail follows the map center as it moves.
        val points = routeLine?.points ?: return
        if (points.isNotEmpty()) {
            points.removeAt(points.lastIndex)
        }
        points.add(googleMap.cameraPosition.target)
        routeLine?.setPoints(points)
    }

    fun centerOnUser(compassModeRequested: Boolean) {
        var currentBearing = googleMap.cameraPosition.bearing
        // Pressing again while in compass mode leaves it and resets the bearing to north; pressing
        // while already following without the flag enters compass mode.
        if (compassMode) {
            setCompassMode(false)
            currentBearing = 0f
        } else if (followingUser && !compassModeRequested) {
            setCompassMode(true)
        }
        val lastLoc = mapFragment.getController().location.value
        // With no known location only the compass mode change takes effect, and the node selection
        // is kept.
        if (lastLoc == null) {
            return
        }
        val pos = LatLng(lastLoc.latitude, lastLoc.longitude)
        // The flag animates to north with no tilt over 500 ms.
        if (compassModeRequested) {
            animateCamera(
                pos,
                0f,
                0f,
                durationMs = 500,
                onAnimFinish = cameraCallback
            )
        } else {
            // In compass mode the camera turns with the direction marker
            val bearing = if (compassMode) directionMarker?.let { it.rotation + 90 } else currentBearing
            animateCamera(pos, bearing, durationMs = 500, onAnimFinish = cameraCallback)
        }
        nodeSelected = false
    }

    fun stopFollowing() = setFollowingInternal(false)

    fun drawPins(allPins: List<Pin>) {
        // All old pin markers are removed first, so the map always shows exactly the latest list,
        // minus any marker the map failed to add.
        markersMap.keys.forEach { it.remove() }
        markersMap.clear()
        for (pin in allPins) {
            val marker = googleMap.addMarker(
                MarkerOptions()
                    .position(LatLng(pin.latitude, pin.longitude))
                    .title(pin.label)
                    .icon(mapFragment.getBitmapDescriptor(ColorPalette.pinColors[pin.color]))
            ) ?: continue
            markersMap[marker] = pin
        }
    }

    fun getCurrentLatLng(): LatLng {
        // After focusing a pin or node, the stored target is returned even while the camera is
        // still flying there.
        val camPos = if (nodeSelected) cameraPosition else googleMap.cameraPosition
        return LatLng(camPos.target.latitude, camPos.target.longitude)
    }

    fun setMapType(type: Int) {
        if (mapType != type) {
            googleMap.mapType = type
            mapType = type
            mapFragment.getController().setMapType(type)
        }
    }

    fun showUserLocation(data: LocationData?) {
        // A null fix leaves the existing overlays in place.
        if (data == null) return
        locationMarker?.remove()
        accuracyCircle?.remove()
        directionMarker?.remove()
        val userLatLng = LatLng(data.latitude, data.longitude)
        // All three overlays use the highest z-index so they draw above route lines, checkpoints
        // and pins.
        locationMarker = googleMap.addMarker(
            MarkerOptions()
                .position(userLatLng)
                .anchor(0.5f, 0.5f)
                .flat(true)
                .zIndex(Float.MAX_VALUE)
                .icon(mapFragment.getBitmapDescriptor(R.drawable.ic_map_my_location))
        )
        accuracyCircle = googleMap.addCircle(
            CircleOptions()
                .center(userLatLng)
                .radius(data.accuracy.toDouble())
                .strokeColor(ContextCompat.getColor(mapFragment.requireContext(), R.color.colorPrimaryDark))
                .strokeWidth(1f)
                .zIndex(Float.MAX_VALUE)
                .fillColor(ContextCompat.getColor(mapFragment.requireContext(), R.color.myLocationFill))
        )
        // A horizontal anchor of -0.2 places the arrow beside the point, so rotating this flat
        // marker swings it around the user's position.
        directionMarker = googleMap.addMarker(
            MarkerOptions()
                .position(userLatLng)
                .anchor(-0.2f, 0.5f)
                .flat(true)
                .zIndex(Float.MAX_VALUE)
                .icon(mapFragment.getBitmapDescriptor(R.drawable.ic_twotone_play_arrow_24))
        )
    }

    fun zoomOut() {
        // In compass mode the camera jumps one level from the stored zoom with no animation,
        // keeping it locked to the user.
        if (compassMode) {
            animateCamera(
                zoom = cameraPosition.zoom - 1,
                durationMs = 0,
                onAnimFinish = { animatedOffset = 0f }
            )
            return
        }
        // Repeated taps while an animation is running add up. A second zoom-out before the first
        // finishes steps one level below the stored target, not from wherever the camera happens
        // to be; with no animation running, it steps from the camera's zoom, so a pinch counts. A
        // zoom-in resets the offset to +1 instead of cancelling it out.
        animatedOffset = if (animatedOffset < 0) animatedOffset - 1 else -1f
        // Captured so that a cancel only resets the counter if no newer tap has changed it since
        // this animation was queued.
        val offset = animatedOffset
        val newZoom = (if (cameraAnimating) cameraPosition.zoom else googleMap.cameraPosition.zoom) - 1
        animateCamera(
            zoom = newZoom,
            durationMs = 300,
            onAnimFinish = { animatedOffset = 0f },
            onAnimCancel = { if (animatedOffset == offset) animatedOffset = 0f }
        )
    }

    fun zoomIn() {
        if (compassMode) {
            animateCamera(
                zoom = cameraPosition.zoom + 1,
                durationMs = 0,
                onAnimFinish = { animatedOffset = 0f }
            )
            return
        }
        // Mirrors zoomOut: taps add up while positive, e.g. 1 then 2, and a zoom-in after pending
        // zoom-outs restarts at 1.
        animatedOffset = if (animatedOffset > 0) animatedOffset + 1 else 1f
        val offset = animatedOffset
        val newZoom = (if (cameraAnimating) cameraPosition.zoom else googleMap.cameraPosition.zoom) + 1
        animateCamera(
            zoom = newZoom,
            durationMs = 300,
            onAnimFinish = { animatedOffset = 0f },
            onAnimCancel = { if (animatedOffset == offset) animatedOffset = 0f }
        )
    }

    fun resetCameraBearing() {
        // Leaves compass mode first, otherwise the next heading reading could turn the camera away
        // from north again.
        setCompassMode(false)
        animateCamera(bearing = 0f, tilt = 0f)
    }

    fun focusPin(pin: Pin) {
        // Marks a selection so the camera idling at the pin does not trigger the idle handling,
        // and stops following so the camera is not pulled back to the user.
        nodeSelected = true
        setFollowingInternal(false)
        animateCamera(LatLng(pin.latitude, pin.longitude))
    }

    fun focusNode(node: ChainNode) {
        nodeSelected = true
        setFollowingInternal(false)
        animateCamera(LatLng(node.position.latitude, node.position.longitude))
    }

    fun getPolygonRoute(polygon: Polygon): Chain? = polygonsMap[polygon]

    fun clearNodeSelection() {
        nodeSelected = false
    }

    fun getMapTilt(): Float = googleMap.cameraPosition.tilt

    /**
     * An idle camera with no selection ends following and shows the info bar; a pending selection
     * keeps both unchanged.
     */
    fun onCameraIdle() {
        if (nodeSelected) return
        mapFragment.mapFollowController?.setFollowingInternal(false)
        mapFragment.isPoiInfobarVisible = true
    }

    fun getPolylineRoute(polyline: Polyline): Chain? = polylinesMap[polyline]

    fun drawRouteWithCheckpoints(points: List<LatLng>, checkpoints: List<ChainNode>) {
        routeLine?.remove()
        // Old checkpoint markers are taken off the list and the map one by one before new ones are
        // added.
        while (checkpointMarkers.isNotEmpty()) {
            checkpointMarkers.removeAt(0).remove()
        }
        for (node in checkpoints) {
            val marker = googleMap.addMarker(
                MarkerOptions()
                    .position(node.position)
                    .anchor(0.5f, 0.5f)
                    .title(node.name)
                    .flat(true)
                    .icon(mapFragment.getBitmapDescriptor(R.drawable.ic_map_checkpoint))
            ) ?: continue
            checkpointMarkers.add(marker)
        }
        // Checkpoint markers are drawn even when there is no path; the line itself is then
        // dropped.
        if (points.isEmpty()) {
            routeLine = null
            return
        }
        // The camera target is appended as the last point, which addCameraTargetToPath later
        // replaces.
        routeLine = googleMap.addPolyline(
            PolylineOptions()
                .apply { addAll(points) }
                .add(googleMap.cameraPosition.target)
                .clickable(true)
        ).apply {
            pattern = listOf<PatternItem>(
                Dash(DisplayUtils.dpToPx(mapFragment.resources, 8f)),
                Gap(DisplayUtils.dpToPx(mapFragment.resources, 8f))
            )
            width = DisplayUtils.dpToPx(mapFragment.resources, 6f)
            color = ContextCompat.getColor(mapFragment.requireContext(), R.color.colorPrimaryLight)
            jointType = JointType.ROUND
            endCap = RoundCap()
            isGeodesic = true
        }
    }

    private fun setFollowingInternal(value: Boolean) {
        // Repeated calls with the same value do nothing; turning following off also ends compass
        // mode, so compass mode never outlasts following.
        if (followingUser == value) return
        if (!value) setCompassMode(false)
        followingUser = value
    }

    private fun setCompassMode(value: Boolean) {
        val colorRipple = ContextCompat.getColor(mapFragment.requireContext(), R.color.colorPrimaryRipple)
        val colorTransparent = ContextCompat.getColor(mapFragment.requireContext(), android.R.color.transparent)
        // Color changes run only on an actual switch, so calling twice with the same value does
        // not replay them.
        if (value && compassMode != value) {
            animateColor(
                colorTransparent,
                colorRipple,
                350L,
                TintColorUpdater(mapFragment, 0)
            )
            val colorPrimary = ContextCompat.getColor(mapFragment.requireContext(), R.color.colorPrimary)
            val colorWhite = ContextCompat.getColor(mapFragment.requireContext(), android.R.color.white)
            animateColorStateList(
                mapFragment.binding.mapCompass.getBackgroundTintList(),
                colorPrimary,
                350L,
                TintColorUpdater(mapFragment, 1)
            )
            animateColorStateList(
                mapFragment.binding.mapCompassImg.getImageTintList(),
                colorWhite,
                350L,
                TintColorUpdater(mapFragment, 2)
            )
        } else if (!value && compassMode != value) {
            animateColor(
                colorRipple,
                colorTransparent,
                350L,
                TintColorUpdater(mapFragment, 3)
            )
            // The theme attributes are resolved to resource ids so the off-state colors match the
            // current theme's surface colors.
            val surfaceAttr = TypedValue()
            val onSurfaceAttr = TypedValue()
            mapFragment.requireContext().getTheme().resolveAttribute(R.attr.colorSurface, surfaceAttr, true)
            mapFragment.requireContext().getTheme().resolveAttribute(R.attr.colorOnSurface, onSurfaceAttr, true)
            val colorSurface = ContextCompat.getColor(mapFragment.requireContext(), surfaceAttr.resourceId)
            val colorOnSurface = ContextCompat.getColor(mapFragment.requireContext(), onSurfaceAttr.resourceId)
            animateColorStateList(
                mapFragment.binding.mapCompass.getBackgroundTintList(),
                colorSurface,
                350L,
                TintColorUpdater(mapFragment, 4)
            )
            animateColorStateList(
                mapFragment.binding.mapCompassImg.getImageTintList(),
                colorOnSurface,
                350L,
                TintColorUpdater(mapFragment, 5)
            )
        }
        compassMode = value
    }

    fun getMapBearing(): Float = googleMap.cameraPosition.bearing
}
