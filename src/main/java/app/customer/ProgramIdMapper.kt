package app.customer

import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import data.loyalty.model.Mapper

/**
 * Sets the programs id of the registration infos on a customer creation payload.
 * Both modes apply the same mapping.
 */
public class ProgramIdMapper(
    private val registrationInfos: RegistrationInfos,
    private val mode: Int
) : Mapper<CustomerCreateDto, CustomerCreateDto> {

    override fun map(it: CustomerCreateDto): CustomerCreateDto {
        // Any mode other than 0 takes the else branch, and both branches set the same programsId.
        return when (mode) {
            0 -> it.withProgramsId(registrationInfos.programsId)
            else -> it.withProgramsId(registrationInfos.programsId)
        }
    }
}
