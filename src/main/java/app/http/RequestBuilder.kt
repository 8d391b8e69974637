/*
 * One class serves several unrelated roles, and each role reads the five untyped fields a to e
 * with its own casts, so the constructor or setter that filled them decides which methods can run
 * without a ClassCastException. As an HTTP request builder, the no-arg constructor sets the
 * defaults, h(), g(), e() and f() set the url, method with body and headers, and Request reads the
 * fields back. The text constructor cuts annotated text into styled paragraph spans stored in e,
 * which a(), b() and c() read. d() assembles a value from range and integer fields, and get()
 * calls five providers held in the fields. i() and j() try a list of resource sources one after
 * another, using a Context in a, an lp.k_2 in b and maps in d and e.
 */
package app.http

import app.ui2.ch_2
import app.ui2.s1_2
import android.content.Context
import android.util.Range
import app.ui3.la_2
import com.google.android.gms.common.api.Status
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayDeque
import ts.x0_2
import tagmanager.g1_2
import tagmanager.h1_2
import tagmanager.i1_2
import tagmanager.j1_2

class RequestBuilder : vs.b_2<Any>, z4.s {

    @JvmField var e: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var a: Any? = null
    @JvmField var d: Any? = null

    /**
     * Splits the annotated text into paragraph ranges, each with its merged style
     * and the placeholders that fall inside it.
     */
    constructor(text: z4.g_2, style: z4.q0_2, placeholders: List<*>, density: m5.c_2, fontResolver: d5.i_2) {
        this.a = text
        this.b = placeholders

        val LazyThreadSafetyMode_NONE = LazyThreadSafetyMode.NONE

        // These lazies are computed on the first b() or c() call, and mode NONE does no locking.
        this.c = lazy(LazyThreadSafetyMode_NONE, z4.p_2(this, 0))
        this.d = lazy(LazyThreadSafetyMode_NONE, z4.p_2(this, 1))

        val b1 = style.b

        val d = text.d
        val fullText = text.b

        val p0 =
            if (d != null) {
                zh0.f_2.h0(d, z4.f_2(1))
            } else {
                null
            }

        // With no style ranges the list is empty, so the loops below yield a single range in the
        // base style b1 that covers the whole text.
        val list: List<*> = p0 ?: emptyList<Any>()

        // ranges receives flat ranges that do not overlap. arrayDeque is a stack of open ranges
        // whose ends nest. Everything before the cursor i1 has already been emitted.
        val ranges = ArrayList<z4.e_2>()
        val arrayDeque = ArrayDeque<z4.e_2>()
        var i1 = 0
        val t = list.size
        var i2 = 0
        while (i2 < t) {
            val item = list[i2] as z4.e_2
            // Each range's style is merged onto the base style b1; in the result, field b is the
            // start and field c is the end.
            val resolved = z4.e_2.a(item, b1.a(item.a as z4.t_2), 0, 14)
            val a3 = resolved.a
            val end = resolved.c
            val start = resolved.b

            // Before a range opens at start, the open stack is emitted up to start. If the top
            // range ends after start, only [i1,start) is emitted. Otherwise the top is emitted to
            // its end and every entry ending at that point is popped.
            while (i1 < start && !arrayDeque.isEmpty()) {
                val top = arrayDeque.last()
                val c1 = top.c
                val a4 = top.a
                if (start < c1) {
                    ranges.add(z4.e_2(a4, i1, start))
                    i1 = start
                    continue
                }
                ranges.add(z4.e_2(a4, i1, c1))
                i1 = top.c
                while (!arrayDeque.isEmpty() && i1 == arrayDeque.last().c) {
                    arrayDeque.removeLast()
                }
            }
            // A gap with nothing open gets the base style.
            if (i1 < start) {
                ranges.add(z4.e_2(b1, i1, start))
                i1 = start
            }
            val p2 = arrayDeque.lastOrNull()
            if (p2 != null) {
                val c1 = p2.c
                val a4 = p2.a
                val b5 = p2.b
                // A range with the same bounds as the top of the stack replaces it with the two
                // styles merged. An empty top (start equals end) is emitted and swapped out. Any
                // other range must end inside the top, or IllegalArgumentException is thrown, and
                // it is pushed with the merged style.
                if (b5 == start && c1 == end) {
                    arrayDeque.removeLast()
                    val t_1 = (a4 as z4.t_2).a(a3 as z4.t_2)
                    arrayDeque.addLast(z4.e_2(t_1, start, end))
                } else if (b5 == c1) {
                    ranges.add(z4.e_2(a4, b5, c1))
                    arrayDeque.removeLast()
                    arrayDeque.addLast(z4.e_2(a3, start, end))
                } else {
                    if (c1 < end) {
                        throw IllegalArgumentException()
                    }
                    val t_2 = (a4 as z4.t_2).a(a3 as z4.t_2)
                    arrayDeque.addLast(z4.e_2(t_2, start, end))
                }
            } else {
                arrayDeque.addLast(z4.e_2(a3, start, end))
            }
            i2++
        }
        // Example for text "abcdef" with A over [0,4) and B over [1,3): the loop emits A over
        // [0,1), and this drain emits A+B over [1,3) and then A over [3,4). The step below adds
        // the base style over [4,6).
        while (i1 <= fullText.length && !arrayDeque.isEmpty()) {
            val p3 = arrayDeque.last()
            val a3 = p3.a
            val c2 = p3.c

            ranges.add(z4.e_2(a3, i1, c2))
            while (!arrayDeque.isEmpty() && c2 == arrayDeque.last().c) {
                arrayDeque.removeLast()
            }
            i1 = c2
        }
        if (i1 < fullText.length) {
            ranges.add(z4.e_2(b1, i1, fullText.length))
        }
        // Empty text with no ranges still gets one empty range, so there is always at least one
        // paragraph.
        if (ranges.isEmpty()) {
            ranges.add(z4.e_2(b1, 0, 0))
        }
        val spans = ArrayList<z4.r_2>(ranges.size)
        val t3 = ranges.size
        var i4 = 0
        while (i4 < t3) {
            val range = ranges.get(i4)
            val start = range.b
            val end = range.c

            val s1 = if (start != end) {
                fullText.substring(start, end)
            } else {
                ""
            }
            // The z4.h_2.a result for this range is used, and null becomes an empty list.
            val a5 = z4.h_2.a(text, start, end, x2.t_2(13)) ?: emptyList<Any>()
            val g_2 = z4.g_2(s1, a5)

            var a4 = range.a as z4.t_2

            // A style whose b is 0 takes b from the base style, and all its other fields are kept.
            if (a4.b == 0) {
                a4 = z4.t_2(a4.a, b1.b, a4.c, a4.d, a4.e, a4.f, a4.g, a4.h, a4.i)
            }

            val spanTextStyle = style.a
            val mergedStyle = b1.a(a4)

            val merged = z4.q0_2(spanTextStyle, mergedStyle)

            val list_ = g_2.a ?: emptyList<Any>()

            val placeholderList = this.b as List<*>
            val paragraphPlaceholders = ArrayList<z4.e_2>(placeholderList.size)
            val size = placeholderList.size
            var i5 = 0
            // A placeholder that overlaps this paragraph is shifted to paragraph-local offsets.
            // For example, [12,13) in a paragraph starting at 10 becomes [2,3).
            while (i5 < size) {
                val placeholderRange = placeholderList[i5] as z4.e_2
                val r1 = placeholderRange.b
                val r2 = placeholderRange.c
                if (z4.h_2.b(start, end, r1, r2)) {
                    // A placeholder that reaches outside the paragraph is passed to f5.a_2.a with
                    // the message.
                    if (start > r1 || r2 > end) {
                        f5.a_2.a("placeholder can not overlap with paragraph.")
                    }
                    val placeholder_ = z4.e_2(
                        placeholderRange.a,
                        r1 - start,
                        r2 - start
                    )
                    paragraphPlaceholders.add(placeholder_)
                }
                i5++
            }

            val paragraph = h5.e_2(
                s1,
                merged,
                list_,
                paragraphPlaceholders,
                fontResolver,
                density
            )

            // Each span keeps its paragraph together with its absolute start and end in the full
            // text.
            spans.add(z4.r_2(paragraph, start, end))
            i4++
        }
        this.e = spans
    }

    /**
     * The request-builder defaults are the default tags, GET and an empty header accumulator. The
     * url stays null, so Request's constructor throws until h() is called.
     */
    constructor() {
        this.e = wj0.a_2.a
        this.b = "GET"
        this.c = b4.g_2(6)
    }

    /**
     * Every field stays null; Request.a() fills them in itself.
     */
    constructor(marker: Int)

    /**
     * Needs the text constructor. It returns true at the first paragraph whose a() is true, and
     * false when no paragraph's a() is true.
     */
    override fun a(): Boolean {
        val t1 = this.e as ArrayList<*>
        var i1 = 0
        val t4 = t1.size
        while (i1 < t4) {
            val paragraph = t1.get(i1)
            if ((paragraph as z4.r_2).a.a()) {
                return true
            }
            i1++
        }
        return false
    }

    override fun b(): Float {
        val lazy = this.c
        val valueResult = (lazy as Lazy<*>).value
        val f2 = (valueResult as Number).toFloat()
        return f2
    }

    override fun c(): Float {
        val lazy = this.d
        val valueResult = (lazy as Lazy<*>).value
        val f2 = (valueResult as Number).toFloat()
        return f2
    }

    /**
     * Fields a and d are required and b, c and e may be null. With only a missing, the message is
     * "Missing required properties: bitrate".
     */
    fun d(): y0.a_2 {
        var str = ""
        if (this.a == null) {
            str = " bitrate"
        }
        if (this.d == null) {
            str = g1.f_2.i(str, " sampleRate")
        }
        if (str.isEmpty() == false) {
            throw IllegalStateException("Missing required properties:" + str)
        }
        return y0.a_2(
            this.a as Range<Int>?,
            this.b as Int?,
            this.c as Int?,
            this.d as Range<Int>?,
            this.e as Int?,
        )
    }

    /**
     * The name and the value are checked by kp.s before the accumulator's u(name) runs and the
     * pair is added.
     */
    fun e(name: String, value: String) {
        val builder = this.c as b4.g_2
        kp.s.b(name)
        kp.s.c(value, name)
        builder.u(name)
        kp.s.a(builder, name, value)
    }

    /**
     * This replaces the whole header accumulator, so headers added before through e() are dropped.
     */
    fun f(headers: v_2) {
        val builder = headers.e()
        this.c = builder
    }

    fun g(
        method: String,
        body: RequestBody?
    ) {
        // All checks run before any field is assigned, so a rejected call leaves the method and
        // body unchanged.
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        if (body == null) {
            if (method == "POST" ||
                method == "PUT" ||
                method == "PATCH" ||
                method == "PROPPATCH" ||
                method == "QUERY" ||
                method == "REPORT"
            ) {
                val message = pd.h_2.n("method ", method, " must have a request body.")
                val sb = message.toString()
                throw IllegalArgumentException(sb)
            }
        } else if (s1_2.e(method) == false) {
            val message = pd.h_2.n("method ", method, " must not have a request body.")
            val sb = message.toString()
            throw IllegalArgumentException(sb)
        }
        this.b = method
        this.d = body
    }

    /**
     * Here fields a to d must hold xh0.a_2 providers and e a vs.c_2. They are called in that
     * order, and the five results build a ws.c_2.
     */
    override fun get(): Any {

        val factory_ = (this.a as xh0.a_2<*>)

        val x0 = factory_.get() as x0_2

        val factory_2 = (this.b as xh0.a_2<*>)

        val secondDep = factory_2.get() as ur.d_2

        val factory_3 = (this.c as xh0.a_2<*>)

        val thirdDep = factory_3.get() as ts.b_2

        val factory_4 = (this.d as xh0.a_2<*>)

        val fourthDep = factory_4.get() as ws.e_2

        val factory_5 = (this.e as vs.c_2<*>)
        val instance_ = factory_5.get()

        return ws.c_2(
            x0,
            secondDep,
            thirdDep,
            fourthDep,
            instance_ as ws.m_2,
        )
    }

    fun h(url: String) {
        var s1 = url
        if (ri0.i_2.x(s1, "ws:", true)) {
            val substring = s1.substring(3)
            s1 = "http:$substring"
        } else if (ri0.i_2.x(s1, "wss:", true)) {
            val substring = s1.substring(4)
            s1 = "https:$substring"
        }

        val urlBuilder = w_2()
        urlBuilder.c(null, s1)

        val parsed = urlBuilder.a()
        this.a = parsed
    }

    /**
     * Each value in resourceSources picks a source: 0 is the network, 1 a saved resource and 2 the
     * default resource. Any other value throws UnsupportedOperationException. Sources 1 and 2 run
     * a task on the lp.k_2 executor with a g1_2 that carries the current index.
     */
    fun i(
        splitMediaSource: st.c_2,
        resourceSources: List<Int>,
        index: Int,
        googlePhotosCallback: vm.b_2,
        callback: lp.k_2?
    ) {

        var i1 = index

        if (index == 0) {
            vm.f0_2.A("Starting to fetch a new resource")
        }

        // After every source has been tried, i1 steps back to the last index so the failure names
        // the last source. googlePhotosCallback.a receives status code 16 with the message, and
        // nothing is scheduled.
        if (index >= resourceSources.size) {
            i1--

            val s1 = "There is no valid resource for the container: " +
                    ((splitMediaSource.b as c2.x_2).b as String?)

            vm.f0_2.A(s1)
            val status_ = Status(16, s1, null, null)

            val idx = resourceSources.get(i1)
            val failure = i1_2(status_, idx, null, null)

            googlePhotosCallback.a(failure)
            return
        }

        val resource = resourceSources.get(i1)

        if (resource != 0) {
            if (resource != 1) {
                if (resource != 2) {
                    val s4 = "Unknown fetching source: "
                    val s5 = l9.d_2.m(i1, s4)

                    val exception = UnsupportedOperationException(s5)
                    throw exception
                } else {
                    // Source 2 runs ch_2 on the executor with the container's j() key and its c
                    // field; the g1_2 uses mode 2.
                    val resourceContainer = splitMediaSource.b as c2.x_2

                    val s3 = "Attempting to fetch container " +
                            (resourceContainer.b as String?) + " from the default resource"
                    vm.f0_2.A(s3)

                    val userToken = this.b as lp.k_2

                    val userToken_2 = resourceContainer.j()

                    val cacheKey = resourceContainer.c as String?

                    val g1_2 = g1_2(this, 2, splitMediaSource, resourceSources, i1, googlePhotosCallback, null)

                    val ch_2 = ch_2(userToken, userToken_2, cacheKey, g1_2, 12)

                    val executorService = userToken.c as ExecutorService

                    executorService.execute(ch_2)
                    return
                }
            } else {
                // Source 1 runs la_2 on the same executor with the container's j() key; the g1_2
                // uses mode 1.
                val l = splitMediaSource.b

                val resourceContainer = l as c2.x_2

                vm.f0_2.A("Attempting to fetch container " + (resourceContainer.b as String?) + " from a saved resource")

                val k_2 = this.b as lp.k_2

                val cacheKey = resourceContainer.j()

                val g1_2 = g1_2(this, 1, splitMediaSource, resourceSources, i1, googlePhotosCallback, null)

                val la_2 = la_2(k_2, cacheKey, g1_2, 17)

                val executorService = k_2.c as ExecutorService

                executorService.execute(la_2)
                return
            }
        }

        val resourceContainer = splitMediaSource.b as c2.x_2

        val l = this.d as HashMap<Any?, Any?>

        val m = l.get(resourceContainer.b as String?) as h1_2?

        val resourceContainer_2 = splitMediaSource.b as c2.x_2

        // Unless the container's flag a is set, network fetches are limited to one per 900000 ms.
        // The last fetch time comes from the h1_2 entry in map d, else from the saved file's
        // modification time, else 0. For example, a fetch at T followed by a call at T+600000
        // skips to the next source.
        if (resourceContainer_2.a == false) {
            val lastFetchTime = if (m != null) {
                m.a
            } else {
                val savedFile = (this.b as lp.k_2).A(resourceContainer.b as String)
                if (savedFile.exists()) {
                    savedFile.lastModified()
                } else {
                    0L
                }
            }

            val millisToFetch = lastFetchTime + 900000L

            if (millisToFetch >= System.currentTimeMillis()) {
                this.i(splitMediaSource, resourceSources, i1 + 1, googlePhotosCallback, callback)
                return
            }
        }

        // Map e holds one j1_2 per container id, created on first use. A null container uses the
        // key "".
        val mapOfFetchingTasks = this.e as HashMap<Any?, Any?>

        val containerId = splitMediaSource.b as c2.x_2?

        var fetcherTask = mapOfFetchingTasks.get(
            if (containerId == null) "" else containerId.b as String?
        ) as j1_2?

        if (fetcherTask == null) {
            val fetcherTask_2 = j1_2()

            val containerId_2 = splitMediaSource.b as c2.x_2?

            val key = if (containerId_2 == null) "" else containerId_2.b as String?

            mapOfFetchingTasks.put(key, fetcherTask_2)

            fetcherTask = fetcherTask_2
        }

        val task: j1_2 = fetcherTask

        vm.f0_2.A("Attempting to fetch container " + (resourceContainer.b as String?) + " from network")

        val context_ = this.a as Context

        val g1_2_3 = g1_2(this, 0, splitMediaSource, resourceSources, i1, googlePhotosCallback, callback)

        // Under the task's lock, any pending future is cancelled without interrupting it, and a
        // new fetch is scheduled with no delay. Its future is stored so the next call can cancel
        // it.
        synchronized(task) {
            val future: Future<*>? = task.b

            future?.cancel(false)

            val gPhotosFetcherRequest = ch_2(context_, splitMediaSource, g1_2_3)

            val future_2 = task.a.schedule(
                gPhotosFetcherRequest,
                0L,
                TimeUnit.MILLISECONDS
            )

            task.b = future_2
        }
    }

    /**
     * j() builds the container from the ids and the API version of vm.u_2.a(). Its flag is true
     * only when that object's c is 2 and its a equals netId. It then starts i() at index 0 with
     * the sizes wrapped read-only.
     */
    fun j(
        netId: String,
        itemId: String,
        collectionId: String?,
        thumbnailSizes: ArrayList<Int>,
        googlePhotosCallback: vm.b_2,
        callback: lp.k_2?
    ) {

        // dm.b0_2.b receives whether thumbnailSizes is non-empty, before that list is used as the
        // source list for i().
        dm.b0_2.b(!thumbnailSizes.isEmpty())

        val c_2 = st.c_2(12, false)

        val m = vm.u_2.a()

        val b_2 = m.c == 2 && netId.equals(m.a)

        val apiVersion = vm.u_2.a().b

        c_2.b = c2.x_2(netId, itemId, collectionId, apiVersion, b_2)

        val sourceTypes = Collections.unmodifiableList(thumbnailSizes)

        this.i(c_2, sourceTypes, 0, googlePhotosCallback, callback)
    }
}
