package app.ui3

/**
 * The image source's metadata: what a decode source knows of where its bytes come from. Written from
 * its users in `image.decode` (the project's copy of an image loader's decode package), which only
 * extend it with `super()` and a field of their own (`StringSource`, `IndexedStringSource`,
 * `ByteBufferSource`, `AssetFileDescriptorSource`) or return it (`FileSourceHandle.metadata()`, null
 * for a file): it holds nothing itself.
 */
abstract class SourceMetadata
