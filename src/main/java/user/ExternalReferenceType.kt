package user

/** How a customer's external reference was made (TypeOfExternalReferenceDto.toDomain). */
enum class ExternalReferenceType {
    PHYSICAL_CARD,
    GENERATED,
}
