/*
 * Unit checks for the core value types: Pair equality and hashing with null components,
 * Result.Failure, the range checks and packed code of KotlinVersion, and SynchronizedLazyImpl
 * running its initializer under its lock and retrying after a throw.
 */
package core;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoreTest {
    @Test
    public void pairComparesBothComponentsAndHashesNullAsZero() {
        Pair<String, Integer> p = new Pair<>("a", null);
        assertEquals(p, new Pair<>("a", null));
        assertNotEquals(p, new Pair<>("b", null));
        assertNotEquals(p, new Pair<>("a", 1));
        assertEquals(0, new Pair<>(null, null).hashCode());
    }

    @Test
    public void failureCarriesItsThrowable() {
        Exception e = new Exception();
        assertSame(e, Result.exceptionOrNull(new Result.Failure(e)));
        // A throwable passed as a plain value, not wrapped in Failure, gives null.
        assertNull(Result.exceptionOrNull(e));
        assertEquals(new Result.Failure(e), new Result.Failure(e));
        assertNotEquals(new Result.Failure(e), new Result.Failure(new Exception()));
    }

    @Test
    public void versionChecksEachComponentRange() {
        int[][] bad = {{-1, 0, 0}, {256, 0, 0}, {0, -1, 0}, {0, 256, 0}, {0, 0, -1}, {0, 0, 256}};
        for (int[] v : bad) {
            assertThrows(IllegalArgumentException.class, () -> new KotlinVersion(v[0], v[1], v[2]));
        }
        new KotlinVersion(0, 0, 0);
        new KotlinVersion(255, 255, 255);
    }

    @Test
    public void versionPacksOrdersAndComparesByCode() {
        assertEquals(0x010203, new KotlinVersion(1, 2, 3).code);
        // 1.10.0 packs to 0x010A00 and 1.9.255 to 0x0109FF, so the minor part outweighs any patch.
        assertTrue(new KotlinVersion(1, 10, 0).compareTo(new KotlinVersion(1, 9, 255)) > 0);
        assertEquals(new KotlinVersion(1, 2, 3), new KotlinVersion(1, 2, 3));
        assertNotEquals(new KotlinVersion(1, 2, 3), new KotlinVersion(1, 2, 4));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lazyRunsOnceUnderLockAndAgainAfterThrow() {
        int[] runs = {0};
        // An array holder lets the initializer refer to the lazy it belongs to, whose lock is the
        // instance itself.
        SynchronizedLazyImpl<String>[] lazy = new SynchronizedLazyImpl[1];
        lazy[0] = new SynchronizedLazyImpl<>(() -> {
            assertTrue(Thread.holdsLock(lazy[0]));
            if (runs[0]++ == 0) throw new IllegalStateException();
            return "v";
        }, null, 0);
        assertThrows(IllegalStateException.class, lazy[0]::getValue);
        assertEquals("v", lazy[0].getValue());
        assertEquals("v", lazy[0].getValue());
        // The throwing first run and the successful second make 2; the third call reads the cached
        // value.
        assertEquals(2, runs[0]);
    }
}
