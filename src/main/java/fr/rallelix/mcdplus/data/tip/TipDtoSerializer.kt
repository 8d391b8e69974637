/*
 * Reads and writes TipDto through kotlinx.serialization as a structure of seven elements: an int
 * id, two strings (title and text), three nullable strings and an int priority. The descriptor
 * fixes each element's name and index, and childSerializers gives the serializer for each index.
 * Both deserialize and serialize address elements by those same indices, so all four must change
 * together. Decoding takes elements in whatever order the format reports them and builds TipDto
 * after the structure ends; encoding writes them in index order.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.rallelix.mcdplus.data.tip

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import fr.rallelix.mcdplus.data.tip.TipDto

object TipDtoSerializer : GeneratedSerializer<TipDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.rallelix.mcdplus.data.tip.TipDto", TipDtoSerializer, 7).apply { 
        addElement("id", false)
        addElement("title", false)
        addElement("text", false)
        addElement("legalNotice", false)
        addElement("theme", false)
        addElement("mediaUrl", false)
        // Only priority is marked optional, so an input may leave it out; the other six elements
        // are flagged as required.
        addElement("priority", true)
        
    }

    /**
     * Entries must line up with the descriptor's indices; indices 3 to 5 use nullable string
     * serializers to match the nullable decode and encode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOfNulls<KSerializer<*>>(7).apply { set(0, Int.serializer())
        set(1, String.serializer())
        set(2, String.serializer())
        set(3, String.serializer().nullable)
        set(4, String.serializer().nullable)
        set(5, String.serializer().nullable)
        set(6, Int.serializer())
        
    } as Array<KSerializer<*>>

    override fun deserialize(decoder: Decoder): TipDto {
        val decoderInput: CompositeDecoder = decoder.beginStructure(descriptor)
        // Each decoded element sets one bit: id 1, title 2, text 4, legalNotice 8, theme 16,
        // mediaUrl 32, priority 64. For example, an input carrying every element except priority
        // leaves 63.
        var flags = 0
        var elemId = 0
        var elemTitle: String? = null
        var elemText: String? = null
        var elemLegalNotice: String? = null
        var elemTheme: String? = null
        var elemMediaUrl: String? = null
        var elemPriority = 0
        
        var shouldDecodeIndex = true
        while (shouldDecodeIndex) {
            // A repeated key is decoded again and the later value replaces the earlier one; -1
            // (DECODE_DONE) ends the loop, and any other index outside 0..6 throws
            // UnknownFieldException.
            val indexMut = decoderInput.decodeElementIndex(descriptor)
            when (indexMut) {
                0 -> {
                    elemId = decoderInput.decodeIntElement(descriptor, 0); flags = flags or 1
                    
                }
                1 -> {
                    elemTitle = decoderInput.decodeStringElement(descriptor, 1); flags = flags or 2
                    
                }
                2 -> {
                    elemText = decoderInput.decodeStringElement(descriptor, 2); flags = flags or 4
                    
                }
                3 -> {
                    elemLegalNotice = decoderInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), elemLegalNotice); flags = flags or 8
                    
                }
                4 -> {
                    elemTheme = decoderInput.decodeNullableSerializableElement(descriptor, 4, String.serializer(), elemTheme); flags = flags or 16
                    
                }
                5 -> {
                    elemMediaUrl = decoderInput.decodeNullableSerializableElement(descriptor, 5, String.serializer(), elemMediaUrl); flags = flags or 32
                    
                }
                6 -> {
                    elemPriority = decoderInput.decodeIntElement(descriptor, 6); flags = flags or 64
                    
                }
                -1 -> { shouldDecodeIndex = false }
                else -> throw UnknownFieldException(indexMut)
                
            }
            
        }
        decoderInput.endStructure(descriptor)
        // The bit mask of seen elements is handed to TipDto as seenFlags, together with the
        // decoded id and priority.
        return TipDto(elemTitle, elemText, elemLegalNotice, elemTheme, elemMediaUrl, seenFlags = flags, id = elemId, priority = elemPriority)
        
    }

    override fun serialize(encoder: Encoder, value: TipDto) {
        val encoderOutput = encoder.beginStructure(descriptor)
        val elemId = value.id
        val elemPriority = value.priority
        
        encoderOutput.encodeIntElement(descriptor, 0, elemId)
        encoderOutput.encodeStringElement(descriptor, 1, value.title)
        encoderOutput.encodeStringElement(descriptor, 2, value.text)
        encoderOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.legalNotice)
        encoderOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.theme)
        encoderOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.mediaUrl)
        // Priority is left out when it equals -1, unless the format asks for defaults to be
        // encoded. So 5 is always written, while -1 is skipped under default settings.
        if (encoderOutput.shouldEncodeElementDefault(descriptor, 6) || elemPriority != -1) { encoderOutput.encodeIntElement(descriptor, 6, elemPriority) }
        
        encoderOutput.endStructure(descriptor)
        
    }
    
}
