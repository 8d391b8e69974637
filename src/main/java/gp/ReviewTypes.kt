package gp

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/*
 * Adapter: the Play review library's classes under the shrunk names that app.ui2.ReviewFlows uses
 * (the review manager and the review info it hands back).
 */
typealias d_2 = ReviewManager

typealias a_2 = ReviewInfo
