/*
 * Builds kotlinx.serialization descriptors through four buildSerialDescriptor overloads and one
 * primitive factory, each of which first rejects blank serial names with require, throwing
 * IllegalArgumentException. The overloads that take a kind refuse StructureKind.CLASS, and those
 * without one always use CLASS. A ClassSerialDescriptorBuilder collects elements, and
 * elementsCount is read from its element names, so overloads without a builderAction produce zero
 * elements. Type parameters are copied into a list.
 */
package app.ui2

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import pj0.a1_2
import pj0.b1_2

fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<out SerialDescriptor>,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) {
        "Blank serial names are prohibited"
    }

    require(kind != StructureKind.CLASS) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
    }

    // builderAction runs before the descriptor is made, so every element it adds counts toward
    // elementsCount.
    val builder = ClassSerialDescriptorBuilder(serialName).apply(builderAction)
    return SerialDescriptorImpl(
        serialName = serialName,
        kind = kind,
        elementsCount = builder.elementNames.size,
        typeParameters = typeParameters.toList(),
        builder = builder,
    )
}

fun createPrimitiveDescriptor(
    serialName: String,
    kind: PrimitiveKind,
): a1_2 {
    require(serialName.isNotBlank()) {
        "Blank serial names are prohibited"
    }
    // b1_2.a receives the name after the blank check and before a1_2 is built from the name and
    // kind.
    b1_2.a(serialName)
    return a1_2(serialName, kind)
}

/**
 * Same as the kind-taking overload, but kind is fixed to StructureKind.CLASS, so no CLASS check is
 * needed.
 */
fun buildSerialDescriptor(
    serialName: String,
    typeParameters: Array<out SerialDescriptor>,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) {
        "Blank serial names are prohibited"
    }

    val builder = ClassSerialDescriptorBuilder(serialName).apply(builderAction)
    return SerialDescriptorImpl(
        serialName = serialName,
        kind = StructureKind.CLASS,
        elementsCount = builder.elementNames.size,
        typeParameters = typeParameters.toList(),
        builder = builder,
    )
}

fun buildSerialDescriptor(
    serialName: String,
    typeParameters: Array<out SerialDescriptor>,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) {
        "Blank serial names are prohibited"
    }

    // No builder action runs, so the builder stays empty and elementsCount is 0.
    val builder = ClassSerialDescriptorBuilder(serialName)
    return SerialDescriptorImpl(
        serialName = serialName,
        kind = StructureKind.CLASS,
        elementsCount = builder.elementNames.size,
        typeParameters = typeParameters.toList(),
        builder = builder,
    )
}

/**
 * Kind-taking variant with no builder action: CLASS is still refused, and the descriptor has no
 * elements.
 */
fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<out SerialDescriptor>,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) {
        "Blank serial names are prohibited"
    }

    require(kind != StructureKind.CLASS) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
    }

    val builder = ClassSerialDescriptorBuilder(serialName)
    return SerialDescriptorImpl(
        serialName = serialName,
        kind = kind,
        elementsCount = builder.elementNames.size,
        typeParameters = typeParameters.toList(),
        builder = builder,
    )
}
