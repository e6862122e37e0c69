/*
 * Checks that each proxy carries its call to a stub of the same interface with the right overload,
 * the same arguments and the same result, including null values and handles. Every stub method
 * writes a line of "code args" into got through rec, and expect compares the whole list, so the
 * order and the count of calls matter as well as their values. The helper s turns sent and
 * received values into comparable text, because the receiving side gets new objects rather than
 * the ones sent. Test-made lambdas over one shared Binder stand in for handles, so a returned
 * result is checked by its binder alone.
 */
package com.google.android.gms.maps.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.internal.*;
import com.google.android.gms.maps.model.*;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Round trips through each proxy to a stub of its interface; a stub records "code args". */
@RunWith(RobolectricTestRunner.class)
public class MapsBinderTest {
    /**
     * Lines recorded in call order by every stub in a test. A new instance per test starts it
     * empty.
     */
    private final List<String> got = new ArrayList<>();
    /**
     * One binder behind handle and behind every handle a stub returns, so assertSame(token,
     * result.asBinder()) shows that a result made it back across.
     */
    private final IBinder token = new Binder();
    private final ac handle = () -> token;
    private final LatLng here = new LatLng(1.5, 2.5);
    /**
     * The second corner, (3.5, 4.5), is also reused as a second point and as the northeast corner
     * of the visible region.
     */
    private final LatLngBounds box = new LatLngBounds(here, new LatLng(3.5, 4.5));
    private final CameraPosition pos = new CameraPosition(here, 13f, 30f, 90f);

    /** Model values by their fields, handles by their binder, so sent and received compare. */
    private static String s(Object o) {
        // Handles print by the identity of their binder, so the handle sent and the one the stub
        // receives print alike even when they are different objects.
        if (o instanceof IInterface) {
            return "B" + System.identityHashCode(((IInterface) o).asBinder());
        }
        if (o instanceof List) {
            // Lists print element by element, for example the points inside polyline and polygon
            // options.
            return ((List<?>) o).stream().map(MapsBinderTest::s).collect(Collectors.toList()).toString();
        }
        // Null and values outside the model package, such as boxed numbers and booleans, print as
        // String.valueOf gives them; null is tested first because the next check calls getClass.
        if (o == null || !o.getClass().getPackage().getName().endsWith("maps.model")) {
            return String.valueOf(o);
        }
        // A model value prints as its public fields in braces, each printed through s again. Field
        // order comes from getFields on the same class, so both sides list the fields in the same
        // order.
        StringBuilder out = new StringBuilder("{");
        for (Field field : o.getClass().getFields()) {
            try {
                out.append(s(field.get(o))).append(' ');
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        return out.append('}').toString();
    }

    /**
     * Joins the printed values with spaces, so rec(3, 1f, 2f) records "3 1.0 2.0".
     */
    private static String line(Object... args) {
        return Arrays.stream(args).map(MapsBinderTest::s).collect(Collectors.joining(" "));
    }

    /**
     * Records the line, then returns the shared handle, so every camera stub method both logs its
     * call and returns a result whose binder is token.
     */
    private ac rec(Object... args) {
        got.add(line(args));
        return handle;
    }

    /**
     * Each expected Object[] is printed the same way as a recorded call, so the values given here
     * are compared in the same form as the values received.
     */
    private void expect(Object[]... lines) {
        assertEquals(Arrays.stream(lines).map(MapsBinderTest::line).collect(Collectors.toList()), got);
    }

    /**
     * Each overload records its own code from 1 to 11, so a call routed to the wrong overload
     * shows up as a different code in the list.
     */
    class CameraStub extends b {
        /**
         * The stub is its own binder, which the identity checks in the first test depend on.
         */
        public IBinder asBinder() { return this; }
        public ac a() { return rec(1); }
        public ac b() { return rec(2); }
        public ac a(float x, float y) { return rec(3, x, y); }
        public ac a(float zoom) { return rec(4, zoom); }
        public ac b(float amount) { return rec(5, amount); }
        public ac a(float zoom, int x, int y) { return rec(6, zoom, x, y); }
        public ac a(CameraPosition c) { return rec(7, c); }
        public ac a(LatLng l) { return rec(8, l); }
        public ac a(LatLng l, float zoom) { return rec(9, l, zoom); }
        public ac a(LatLngBounds l, int p) { return rec(10, l, p); }
        public ac a(LatLngBounds l, int w, int h, int p) { return rec(11, l, w, h, p); }
    }

    class MapStub extends e {
        public IBinder asBinder() { return this; }
        /**
         * Fields with setters are changed by tests to make a getter return null or a filled
         * Location.
         */
        CameraPosition position = pos;
        Location location;
        /**
         * One fixed instance, so the projection the proxy returns can be checked against it by
         * identity.
         */
        final ProjectionStub projection = new ProjectionStub();
        public CameraPosition a() { rec(1); return position; }
        /**
         * Each getter returns a distinct value, so a proxy that read the wrong result would fail
         * the test.
         */
        public float b() { rec(2); return 2.5f; }
        public float c() { rec(3); return 3.5f; }
        public void a(ac x) { rec(4, x); }
        public void b(ac x) { rec(5, x); }
        public void a(ac x, ap y) { rec(6, x, y); }
        public void a(ac x, int v, ap y) { rec(7, x, v, y); }
        public void d() { rec(8); }
        /**
         * Each options overload returns a fresh lambda over token, so the test can check that the
         * result's binder made it back.
         */
        public com.google.android.gms.maps.model.a.a a(PolylineOptions o) { rec(9, o); return () -> token; }
        public de a(PolygonOptions o) { rec(10, o); return () -> token; }
        public db a(MarkerOptions o) { rec(11, o); return () -> token; }
        public cy a(GroundOverlayOptions o) { rec(12, o); return () -> token; }
        public dh a(TileOverlayOptions o) { rec(13, o); return () -> token; }
        public void e() { rec(14); }
        public int f() { rec(15); return 15; }
        public void a(int type) { rec(16, type); }
        public boolean g() { rec(17); return true; }
        public void a(boolean on) { rec(18, on); }
        public boolean h() { rec(19); return false; }
        /**
         * Returns the negation of its argument, so both boolean values are checked in the result
         * as well as in the argument.
         */
        public boolean b(boolean on) { rec(20, on); return !on; }
        public boolean i() { rec(21); return true; }
        public void c(boolean on) { rec(22, on); }
        public Location j() { rec(23); return location; }
        public void a(g x) { rec(24, x); }
        /**
         * Returns null so the proxy's handling of a null handle result is covered.
         */
        public s k() { rec(25); return null; }
        public p l() { rec(26); return projection; }
        public void a(ba x) { rec(27, x); }
        public void a(bl x) { rec(28, x); }
        public void a(bo x) { rec(29, x); }
        public void a(br x) { rec(30, x); }
        public void a(bu x) { rec(31, x); }
        public void a(bd x) { rec(32, x); }
        public void a(ax x) { rec(33, x); }
        public ac m() { rec(34); return handle; }
        public cv a(CircleOptions o) { rec(35, o); return () -> token; }
        public void a(ca x) { rec(36, x); }
    }

    class SourceStub extends h {
        /**
         * Codes are strings such as "h1" so these lines cannot be confused with the numbered map
         * codes in the same list.
         */
        public void a() { rec("h2"); }
        public void a(bi x) { rec("h1", x); }
    }

    class ProjectionStub extends q {
        public IBinder asBinder() { return this; }
        /**
         * Returned by a(ac); a test sets it to null to cover a null result.
         */
        LatLng point = here;
        public ac a(LatLng l) { return rec("q2", l); }
        public LatLng a(ac x) { rec("q1", x); return point; }
        public VisibleRegion a() {
            rec("q3");
            // The region is built from here and the box corner, so comparing it through s covers a
            // model value that holds other model values.
            return new VisibleRegion(here, here, box.northeast, box.northeast, box);
        }
    }

    @Test
    public void asInterfaceGivesTheLocalObjectOrAProxyOverTheBinder() {
        CameraStub camera = new CameraStub();
        MapStub map = new MapStub();
        SourceStub source = new SourceStub();
        ProjectionStub projection = new ProjectionStub();
        assertTrue(b.a(camera) instanceof c && b.a(camera).asBinder() == camera);
        assertTrue(e.a(map) instanceof f && e.a(map).asBinder() == map);
        assertTrue(h.a(source) instanceof i && h.a(source).asBinder() == source);
        assertTrue(q.a(projection) instanceof r && q.a(projection).asBinder() == projection);
        assertNull(b.a((IBinder) null));
        assertNull(e.a((IBinder) null));
        assertNull(h.a((IBinder) null));
        assertNull(q.a((IBinder) null));

        // Once a stub is attached under these descriptor strings, the same calls are expected to
        // return the stub object itself.
        camera.attachInterface(camera, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        map.attachInterface(map, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
        source.attachInterface(source, "com.google.android.gms.maps.internal.ILocationSourceDelegate");
        projection.attachInterface(projection, "com.google.android.gms.maps.internal.IProjectionDelegate");
        assertSame(camera, b.a(camera));
        assertSame(map, e.a(map));
        assertSame(source, h.a(source));
        assertSame(projection, q.a(projection));
    }

    @Test
    public void parcelableArgumentsArriveWithTheirNullFlag() throws Exception {
        a camera = b.a(new CameraStub());
        assertSame(token, camera.a(here).asBinder());
        camera.a((LatLng) null);
        camera.a(here, 7f);
        camera.a((LatLng) null, 7f);
        camera.a(pos);
        camera.a((CameraPosition) null);
        camera.a(box, 20);
        p projection = q.a(new ProjectionStub());
        projection.a(here);
        projection.a((LatLng) null);
        expect(new Object[] {8, here}, new Object[] {8, null}, new Object[] {9, here, 7f},
                new Object[] {9, null, 7f}, new Object[] {7, pos}, new Object[] {7, null},
                new Object[] {10, box, 20}, new Object[] {"q2", here}, new Object[] {"q2", null});
    }

    @Test
    public void code11FallsThroughToTheFourArgumentBoundsHandler() throws Exception {
        a camera = b.a(new CameraStub());
        assertSame(token, camera.a(box, 640, 480, 16).asBinder());
        camera.a((LatLngBounds) null, 1, 2, 3);
        expect(new Object[] {11, box, 640, 480, 16}, new Object[] {11, null, 1, 2, 3});
    }

    @Test
    public void floatAndIntArgumentsAndResultsKeepTheirCodes() throws Exception {
        a camera = b.a(new CameraStub());
        camera.a();
        camera.b();
        camera.a(1f, 2f);
        camera.a(3f);
        camera.b(4f);
        camera.a(5f, 6, 7);
        d map = e.a(new MapStub());
        assertEquals(2.5f, map.b(), 0f);
        assertEquals(3.5f, map.c(), 0f);
        assertEquals(15, map.f());
        map.a(4);
        map.d();
        map.e();
        expect(new Object[] {1}, new Object[] {2}, new Object[] {3, 1f, 2f}, new Object[] {4, 3f},
                new Object[] {5, 4f}, new Object[] {6, 5f, 6, 7}, new Object[] {2}, new Object[] {3},
                new Object[] {15}, new Object[] {16, 4}, new Object[] {8}, new Object[] {14});
    }

    @Test
    public void booleanArgumentsAndResultsGoAsOneOrZero() throws Exception {
        d map = e.a(new MapStub());
        map.a(true);
        map.a(false);
        map.c(true);
        assertTrue(map.g());
        assertFalse(map.h());
        assertTrue(map.i());
        assertFalse(map.b(true));
        assertTrue(map.b(false));
        expect(new Object[] {18, true}, new Object[] {18, false}, new Object[] {22, true},
                new Object[] {17}, new Object[] {19}, new Object[] {21}, new Object[] {20, true},
                new Object[] {20, false});
    }

    @Test
    public void binderArgumentsArriveAsHandlesOverTheSameBinder() throws Exception {
        d map = e.a(new MapStub());
        IBinder binder = new Binder();
        ap other = () -> binder;
        SourceStub source = new SourceStub();
        map.a(handle);
        map.b(handle);
        map.a((ac) null);
        map.a(handle, other);
        map.a(handle, 9, other);
        // The SourceStub is passed as a listener argument, and the expected line prints it by its
        // own binder, since its binder is itself.
        map.a(source);
        map.a((ba) () -> token);
        map.a((bl) () -> token);
        map.a((bo) () -> token);
        map.a((br) () -> token);
        map.a((bu) () -> token);
        map.a((bd) () -> token);
        map.a((ax) () -> token);
        map.a((ca) () -> token);
        // A proxy built over the source stub; its calls go back into the same got list as the map
        // calls.
        g listener = h.a(source);
        // A method reference over the shared handle, so the received argument prints like handle.
        listener.a(handle::asBinder);
        listener.a();
        p projection = q.a(new ProjectionStub());
        projection.a(handle);
        expect(new Object[] {4, handle}, new Object[] {5, handle}, new Object[] {4, null},
                new Object[] {6, handle, other}, new Object[] {7, handle, 9, other},
                new Object[] {24, source}, new Object[] {27, handle}, new Object[] {28, handle},
                new Object[] {29, handle}, new Object[] {30, handle}, new Object[] {31, handle},
                new Object[] {32, handle}, new Object[] {33, handle}, new Object[] {36, handle},
                new Object[] {"h1", handle}, new Object[] {"h2"}, new Object[] {"q1", handle});
    }

    @Test
    public void binderResultsComeBackAsTheDeclaredType() throws Exception {
        MapStub stub = new MapStub();
        d map = e.a(stub);
        List<LatLng> points = Arrays.asList(here, box.northeast);
        PolylineOptions line = new PolylineOptions(points, 4f, 0xff0000ff);
        PolygonOptions polygon = new PolygonOptions(points, 0x8000ff00);
        // The marker is built through its chained setters, and the line then prints whatever
        // fields they filled.
        MarkerOptions marker = new MarkerOptions().a(here).a("Harbour");
        GroundOverlayOptions ground = new GroundOverlayOptions(box, 0.5f);
        TileOverlayOptions tiles = new TileOverlayOptions(2f, true);
        CircleOptions circle = new CircleOptions(here, 100, 0x40ff0000);
        for (IInterface result : Arrays.asList(map.a(line), map.a(polygon), map.a(marker),
                map.a(ground), map.a(tiles), map.a(circle), map.a((CircleOptions) null), map.m(),
                q.a(new ProjectionStub()).a(here))) {
            assertSame(token, result.asBinder());
        }
        assertNull(map.k());
        p projection = map.l();
        assertTrue(projection instanceof r && projection.asBinder() == stub.projection);
        expect(new Object[] {9, line}, new Object[] {10, polygon}, new Object[] {11, marker},
                new Object[] {12, ground}, new Object[] {13, tiles}, new Object[] {35, circle},
                new Object[] {35, null}, new Object[] {34}, new Object[] {"q2", here},
                new Object[] {25}, new Object[] {26});
    }

    @Test
    public void parcelableResultsComeBackWithTheirNullFlag() throws Exception {
        MapStub stub = new MapStub();
        d map = e.a(stub);
        assertEquals(s(pos), s(map.a()));
        stub.position = null;
        assertNull(map.a());
        ProjectionStub projectionStub = new ProjectionStub();
        p projection = q.a(projectionStub);
        assertEquals(s(here), s(projection.a(handle)));
        assertEquals(s(projectionStub.a()), s(projection.a()));
        projectionStub.point = null;
        assertNull(projection.a(handle));
    }

    @Test
    public void locationResultComesBackWhole() throws Exception {
        MapStub stub = new MapStub();
        d map = e.a(stub);
        assertNull(map.j());
        stub.location = new Location("gps");
        stub.location.setLatitude(37.5);
        stub.location.setLongitude(23.25);
        stub.location.setAccuracy(12f);
        Location fix = map.j();
        assertEquals("gps", fix.getProvider());
        assertEquals(37.5, fix.getLatitude(), 0);
        assertEquals(23.25, fix.getLongitude(), 0);
        assertEquals(12f, fix.getAccuracy(), 0f);
    }
}
