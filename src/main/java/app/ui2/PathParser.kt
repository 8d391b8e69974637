/*
 * Turns SVG-style path data into an android.graphics.Path. The text is first split into PathNode
 * command and parameter pairs. The nodes are then replayed in order onto a Path, carrying the
 * current point, last control point and subpath start from node to node. createPath chains the two
 * steps. The object also holds unrelated helpers: a NavController lookup up the view tree, and
 * index checks whose messages come from MessageTemplates.format.
 */
package app.ui2

import android.graphics.Path
import android.view.View
import app.R
import app.graphics.PathNode
import androidx.navigation.NavController

object PathParser {
    /**
     * Returns a new array of newLength holding the first min(newLength, original.size) values,
     * zero-padded when longer. For example, a 10-slot array trimmed to 3 keeps its first 3 floats.
     * A negative newLength throws IllegalArgumentException.
     */
    fun copyOfFloats(original: FloatArray, newLength: Int): FloatArray {
        if (newLength < 0) {
            throw IllegalArgumentException()
        }
        val length = original.size
        if (length < 0) {
            throw ArrayIndexOutOfBoundsException()
        }
        val copyLength = Math.min(newLength, length)
        val result = FloatArray(newLength)
        System.arraycopy(original, 0, result, 0, copyLength)
        return result
    }

    /**
     * Splits the text at each command letter and parses the numbers between letters. For "M10,20L5
     * 5z" the segments are "M10,20" and "L5 5", giving M[10, 20] and L[5, 5]. The lone trailing z
     * is never reached inside the loop, so the check after it adds that node. endIndex starts at 1
     * so the first character, the opening command, is not taken as a boundary.
     */
    fun parsePathNodes(path: String): Array<PathNode> {
        var startIndex = 0
        var endIndex = 1
        val list = ArrayList<PathNode>()
        while (endIndex < path.length) {
            // Advance to the next command letter; 'e' and 'E' belong to exponents
            while (endIndex < path.length) {
                val c = path[endIndex]
                // (c - 'Z') * (c - 'A') <= 0 holds exactly when c lies between 'A' and 'Z'
                // inclusive, and likewise for lower case. e and E are excluded so "1e5" stays one
                // number.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                    break
                }
                endIndex++
            }
            // trim drops whitespace left before the next command letter.
            val s = path.substring(startIndex, endIndex).trim()
            if (s.isNotEmpty()) {
                val fa: FloatArray = if (s[0] == 'z' || s[0] == 'Z') {
                    FloatArray(0)
                } else {
                    try {
                        // Sized to the segment length, which bounds how many numbers it can hold.
                        // It is trimmed to count afterwards.
                        val fa1 = FloatArray(s.length)
                        var count = 0
                        // Index 0 is the command letter, so number scanning starts at 1.
                        var start = 1
                        val length = s.length
                        while (start < length) {
                            var end = start
                            var isExponent = false
                            var seenDot = false
                            var foundSeparator = false
                            var endWithNegOrDot = false
                            while (end < s.length) {
                                val isPrevExponent = isExponent
                                isExponent = false
                                when (s[end]) {
                                    ' ', ',' -> foundSeparator = true
                                    '-' -> if (end != start && !isPrevExponent) {
                                        foundSeparator = true
                                        endWithNegOrDot = true
                                    }
                                    '.' -> if (!seenDot) {
                                        seenDot = true
                                    } else {
                                        // A second dot starts the next number
                                        foundSeparator = true
                                        endWithNegOrDot = true
                                    }
                                    'e', 'E' -> isExponent = true
                                }
                                if (foundSeparator) {
                                    break
                                }
                                end++
                            }
                            // Consecutive separators, as in "10, 20", produce empty tokens, which
                            // this check skips.
                            if (start < end) {
                                fa1[count] = s.substring(start, end).toFloat()
                                count++
                            }
                            // When a minus sign or a second dot ended the token, it also begins
                            // the next one, so scanning resumes on it rather than past it. For
                            // example, ".5.5" gives 0.5 then 0.5.
                            start = if (endWithNegOrDot) end else end + 1
                        }
                        copyOfFloats(fa1, count)
                    } catch (e: NumberFormatException) {
                        // Wraps a malformed number with the offending segment text. createPath
                        // calls the parser outside its try, so this is not wrapped again.
                        throw RuntimeException("error in parsing \"$s\"", e)
                    }
                }
                list.add(PathNode(s[0], fa))
            }
            startIndex = endIndex
            endIndex++
        }
        // A final command letter with no numbers, such as a closing z, leaves endIndex one past
        // startIndex and ends the loop before it is handled. It is added here with no parameters.
        if ((endIndex - startIndex == 1) && startIndex < path.length) {
            list.add(PathNode(path[startIndex], FloatArray(0)))
        }
        return list.toTypedArray()
    }

    /**
     * Parses, then appends. Only failures while appending are rewrapped with the full path text.
     */
    fun createPath(pathData: String): Path {
        val path = Path()
        val parsedNodes = parsePathNodes(pathData)
        try {
            appendNodesToPath(parsedNodes, path)
        } catch (e: RuntimeException) {
            throw RuntimeException("Error in parsing $pathData", e)
        }
        return path
    }

    /**
     * Builds a new array with one PathNode constructed from each source node, so replacing slots
     * in the result leaves the input array unchanged.
     */
    fun copyPathNodes(nodes: Array<PathNode>): Array<PathNode> = Array(nodes.size) { PathNode(nodes[it]) }

    /**
     * Walks from view up through its View parents and returns the first nav_controller tag that is
     * a NavController. error throws IllegalStateException when none is found, including when the
     * walk stops at a parent that is not a View.
     */
    public fun findNavController(view: View): NavController =
        generateSequence(view) { it.parent as? View }
            .mapNotNull { it.getTag(R.id.nav_controller) as? NavController }
            .firstOrNull()
            ?: error("View $view does not have a NavController set")

    /**
     * Replays each node's parameters in groups of step, so "L1 1 2 2" draws two lines. tempValues
     * carries the current point (slots 0, 1), last control point (2, 3) and subpath start (4, 5)
     * between nodes. It starts at zero, so a leading relative command is measured from the origin.
     * A parameter count that is not a multiple of step reads past params and throws, and
     * createPath rewraps that.
     */
    fun appendNodesToPath(pathNodes: Array<PathNode>, targetPath: Path) {
        val tempValues = FloatArray(6)
        var prevCommand = 'm'
        for (currentNode in pathNodes) {
            val command = currentNode.type
            val params = currentNode.params
            var currentX = tempValues[0]
            var currentY = tempValues[1]
            var controlX1 = tempValues[2]
            var controlY1 = tempValues[3]
            var startX = tempValues[4]
            var startY = tempValues[5]

            var paramIndex = 0
            // Number of parameters consumed per segment
            val step = when (command) {
                'V', 'v', 'H', 'h' -> 1
                'M', 'm', 'L', 'l', 'T', 't' -> 2
                'Q', 'q', 'S', 's' -> 4
                'C', 'c' -> 6
                'A', 'a' -> 7
                'Z', 'z' -> {
                    // Close has no parameters, so the loop below does not run for it. The moveTo
                    // begins the next subpath at the start point.
                    targetPath.close()
                    // In SVG specification, after a 'z' or 'Z' command, the current point
                    // becomes the starting point of the current subpath.
                    currentX = startX
                    controlX1 = startX
                    currentY = startY
                    controlY1 = startY
                    targetPath.moveTo(currentX, currentY)
                    2
                }
                else -> 2
            }

            while (paramIndex < params.size) {
                var ctrlPoint1x: Float
                var ctrlPoint1y: Float

                when (command) {
                    'm' -> {
                        currentX += params[paramIndex]
                        currentY += params[paramIndex + 1]
                        // Pairs after the first in an m become relative lines. Only the first pair
                        // moves and sets the subpath start.
                        if (paramIndex > 0) {
                            targetPath.rLineTo(params[paramIndex], params[paramIndex + 1])
                        } else {
                            targetPath.rMoveTo(params[paramIndex], params[paramIndex + 1])
                            startX = currentX
                            startY = currentY
                        }
                    }
                    'M' -> {
                        currentX = params[paramIndex]
                        currentY = params[paramIndex + 1]
                        if (paramIndex > 0) {
                            targetPath.lineTo(currentX, currentY)
                        } else {
                            targetPath.moveTo(currentX, currentY)
                            startX = currentX
                            startY = currentY
                        }
                    }
                    'l' -> {
                        targetPath.rLineTo(params[paramIndex], params[paramIndex + 1])
                        currentX += params[paramIndex]
                        currentY += params[paramIndex + 1]
                    }
                    'L' -> {
                        targetPath.lineTo(params[paramIndex], params[paramIndex + 1])
                        currentX = params[paramIndex]
                        currentY = params[paramIndex + 1]
                    }
                    'h' -> {
                        targetPath.rLineTo(params[paramIndex], 0f)
                        currentX += params[paramIndex]
                    }
                    'H' -> {
                        targetPath.lineTo(params[paramIndex], currentY)
                        currentX = params[paramIndex]
                    }
                    'v' -> {
                        targetPath.rLineTo(0f, params[paramIndex])
                        currentY += params[paramIndex]
                    }
                    'V' -> {
                        targetPath.lineTo(currentX, params[paramIndex])
                        currentY = params[paramIndex]
                    }
                    'c' -> {
                        targetPath.rCubicTo(
                            params[paramIndex], params[paramIndex + 1],
                            params[paramIndex + 2], params[paramIndex + 3],
                            params[paramIndex + 4], params[paramIndex + 5])
                        controlX1 = currentX + params[paramIndex + 2]
                        controlY1 = currentY + params[paramIndex + 3]
                        currentX += params[paramIndex + 4]
                        currentY += params[paramIndex + 5]
                    }
                    'C' -> {
                        targetPath.cubicTo(
                            params[paramIndex], params[paramIndex + 1],
                            params[paramIndex + 2], params[paramIndex + 3],
                            params[paramIndex + 4], params[paramIndex + 5])
                        currentX = params[paramIndex + 4]
                        currentY = params[paramIndex + 5]
                        controlX1 = params[paramIndex + 2]
                        controlY1 = params[paramIndex + 3]
                    }
                    's' -> {
                        // Calculate reflection point of prev control pt
                        ctrlPoint1x = 0f
                        ctrlPoint1y = 0f
                        if (prevCommand == 'c' || prevCommand == 's' || prevCommand == 'C' || prevCommand == 'S') {
                            // The reflection of the previous control point about the current
                            // point, kept as an offset. Current (10,10) with control (8,6) gives
                            // (2,4). After a non-cubic command the offset stays (0,0), so the
                            // first control point is the current point.
                            ctrlPoint1x = currentX - controlX1
                            ctrlPoint1y = currentY - controlY1
                        }
                        targetPath.rCubicTo(
                            ctrlPoint1x, ctrlPoint1y,
                            params[paramIndex], params[paramIndex + 1],
                            params[paramIndex + 2], params[paramIndex + 3])
                        controlX1 = currentX + params[paramIndex]
                        controlY1 = currentY + params[paramIndex + 1]
                        currentX += params[paramIndex + 2]
                        currentY += params[paramIndex + 3]
                    }
                    'S' -> {
                        // Reflect the previous control point around the current point
                        if (prevCommand == 'c' || prevCommand == 's' || prevCommand == 'C' || prevCommand == 'S') {
                            // currentX and currentY briefly hold the absolute reflected control
                            // point: current (10,10) with control (8,6) gives (12,14). They are
                            // overwritten with the end point after the curve.
                            currentX = currentX * 2f - controlX1
                            currentY = currentY * 2f - controlY1
                        }
                        targetPath.cubicTo(
                            currentX, currentY,
                            params[paramIndex], params[paramIndex + 1],
                            params[paramIndex + 2], params[paramIndex + 3])
                        controlX1 = params[paramIndex]
                        controlY1 = params[paramIndex + 1]
                        currentX = params[paramIndex + 2]
                        currentY = params[paramIndex + 3]
                    }
                    'q' -> {
                        targetPath.rQuadTo(
                            params[paramIndex], params[paramIndex + 1],
                            params[paramIndex + 2], params[paramIndex + 3])
                        controlX1 = currentX + params[paramIndex]
                        controlY1 = currentY + params[paramIndex + 1]
                        currentX += params[paramIndex + 2]
                        currentY += params[paramIndex + 3]
                    }
                    'Q' -> {
                        targetPath.quadTo(
                            params[paramIndex], params[paramIndex + 1],
                            params[paramIndex + 2], params[paramIndex + 3])
                        controlX1 = params[paramIndex]
                        controlY1 = params[paramIndex + 1]
                        currentX = params[paramIndex + 2]
                        currentY = params[paramIndex + 3]
                    }
                    't' -> {
                        ctrlPoint1x = 0f
                        ctrlPoint1y = 0f
                        if (prevCommand == 'q' || prevCommand == 't' || prevCommand == 'Q' || prevCommand == 'T') {
                            ctrlPoint1x = currentX - controlX1
                            ctrlPoint1y = currentY - controlY1
                        }
                        targetPath.rQuadTo(ctrlPoint1x, ctrlPoint1y, params[paramIndex], params[paramIndex + 1])
                        // Stores the control point as absolute so a following t or T can reflect
                        // it.
                        controlX1 = currentX + ctrlPoint1x
                        controlY1 = currentY + ctrlPoint1y
                        currentX += params[paramIndex]
                        currentY += params[paramIndex + 1]
                    }
                    'T' -> {
                        if (prevCommand == 'q' || prevCommand == 't' || prevCommand == 'Q' || prevCommand == 'T') {
                            currentX = currentX * 2f - controlX1
                            currentY = currentY * 2f - controlY1
                        }
                        targetPath.quadTo(currentX, currentY, params[paramIndex], params[paramIndex + 1])
                        controlX1 = currentX
                        controlY1 = currentY
                        currentX = params[paramIndex]
                        currentY = params[paramIndex + 1]
                    }
                    'a' -> {
                        // Arc endpoint parameters are offsets added to the current point. drawArc
                        // receives both endpoints as absolute coordinates.
                        PathNode.drawArc(targetPath,
                            currentX, currentY,
                            params[paramIndex + 5] + currentX, params[paramIndex + 6] + currentY,
                            params[paramIndex], // rx
                            params[paramIndex + 1], // ry
                            params[paramIndex + 2], // axis rot
                            params[paramIndex + 3] != 0f, // large arc
                            params[paramIndex + 4] != 0f // sweep
                        )
                        currentX += params[paramIndex + 5]
                        currentY += params[paramIndex + 6]
                        // The control point is reset to the arc's end point.
                        controlX1 = currentX
                        controlY1 = currentY
                    }
                    'A' -> {
                        PathNode.drawArc(targetPath,
                            currentX, currentY,
                            params[paramIndex + 5], params[paramIndex + 6],
                            params[paramIndex], // rx
                            params[paramIndex + 1], // ry
                            params[paramIndex + 2], // axis rot
                            params[paramIndex + 3] != 0f, // large arc
                            params[paramIndex + 4] != 0f // sweep
                        )
                        currentX = params[paramIndex + 5]
                        currentY = params[paramIndex + 6]
                        controlX1 = currentX
                        controlY1 = currentY
                    }
                    else -> { } // ignore
                }

                paramIndex += step
                // Set for each group, so the second group of a repeated S or T sees the same
                // command and reflects the control point set by the first.
                prevCommand = command
            }
            // Remember the state for the next node
            tempValues[0] = currentX
            tempValues[1] = currentY
            tempValues[2] = controlX1
            tempValues[3] = controlY1
            tempValues[4] = startX
            tempValues[5] = startY
            // Also updated for nodes with no parameters, such as z, so a later s or t after them
            // finds no curve to reflect.
            prevCommand = currentNode.type
        }
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Valid element indexes run from 0 to size - 1; size 3 accepts 0, 1 and 2.
        if (index >= 0 && index < size) {
            return
        }
        val message = if (index >= 0) {
            // A negative size throws IllegalArgumentException only when index is non-negative.
            // With a negative index, the negative-index message is used instead.
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            MessageTemplates.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            MessageTemplates.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike element indexes, positions may equal size: size 3 accepts 0 through 3.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, "index", size))
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Valid when 0 <= start <= end <= size. The message names the first failing rule: start
        // out of range, then end out of range, then end below start. For start 2, end 1, size 5,
        // it reports end less than start.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        MessageTemplates.format("end index (%s) must not be less than start index (%s)", end, start)
                    } else {
                        badPositionIndex(end, "end index", size)
                    }
                } else {
                    badPositionIndex(start, "start index", size)
                }
            )
        }
    }

    fun badPositionIndex(index: Int, desc: String, size: Int): String {
        // Index is checked before size, so a negative index with a negative size returns the
        // negative-index message instead of throwing.
        if (index < 0) {
            return MessageTemplates.format("%s (%s) must not be negative", desc, index)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return MessageTemplates.format("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}
