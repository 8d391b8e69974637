package app.customer

import data.loyalty.model.ResponseMapper
import fr.rallelix.mcdplus.domain.register.RegistrationInfos

/**
 * Maps the customer the registration call answers (CustomerCreateDto) to the registration details the
 * app keeps, with the program ids the user chose ([user]'s programsId; the response does not carry them).
 * CustomerRepository passes one per registration call: kind 0 in submitCustomerRegistration (RegisterViewModel
 * reads the result as RegistrationInfos), kind 1 in registerCustomer.
 * Written: the class exists nowhere; the mapping is CustomerCreateDto.toRegistrationInfos, which nothing else
 * calls. Inferred: kind 1 maps the same way (its call reaches the same endpoint, createProspect, with the same
 * body); nothing shows a difference between the kinds.
 */
class RegistrationMapper(
    private val user: RegistrationInfos,
    @Suppress("unused") private val kind: Int,
) : ResponseMapper<CustomerCreateDto, RegistrationInfos> {
    override fun map(value: CustomerCreateDto): RegistrationInfos = value.toRegistrationInfos(user.programsId)
}
