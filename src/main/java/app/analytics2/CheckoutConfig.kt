package app.analytics2

import app.customer.CustomerApi
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.extensions.toCustomerVehicleView
import fr.rallelix.mcdplus.data.user.api.CustomerVehicleDto
import fr.rallelix.mcdplus.data.user.api.VehicleTypeDto
import fr.rallelix.mcdplus.domain.user.models.AddCustomerVehicleView
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.Response

/**
 * The saved vehicles' repository of the vehicle form (app.vehicle.VehicleEditViewModel's vehicleRepository), under
 * the name the view model imports; no file holds it. Written from its callers: the view model takes the first
 * result of [addVehicle] (a [Success] with the saved vehicle, or a failure); [updateVehicle] and [deleteVehicle] serve
 * the edit screen's update and delete. Each goes to the signed-in customer's vehicles at the backend
 * (CustomerApi: POST /api/customer/{ref}/vehicle, PUT and DELETE /api/customer/{ref}/vehicle/{id}).
 */
class CheckoutConfig(
    private val customer: RestaurantSelector,
    private val customerApi: CustomerApi,
) {

    fun addVehicle(vehicle: AddCustomerVehicleView): Flow<Result2<CustomerVehicleView?>> = flow {
        emit(answer { customerApi.addCustomerVehicle(customer.fetch().id, vehicle.toDto()) })
    }

    fun updateVehicle(id: Long, vehicle: AddCustomerVehicleView): Flow<Result2<CustomerVehicleView?>> = flow {
        emit(answer { customerApi.updateCustomerVehicle(customer.fetch().id, id, vehicle.toDto()) })
    }

    fun deleteVehicle(id: Long): Flow<Result2<Unit>> = flow {
        emit(
            try {
                val response = customerApi.deleteCustomerVehicle(customer.fetch().id, id)
                if (response.isSuccessful) Success(Unit) else GenericFailure(vehicleException(response))
            } catch (e: Exception) {
                GenericFailure(e)
            }
        )
    }

    private suspend fun answer(
        call: suspend () -> Response<fr.rallelix.mcdplus.data.user.api.CustomerVehicleViewDto>
    ): Result2<CustomerVehicleView?> = try {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body != null) Success(body.toCustomerVehicleView())
        else GenericFailure(vehicleException(response))
    } catch (e: Exception) {
        GenericFailure(e)
    }

    // The backend's refusals as the view model's onError tells them apart (inferred from the status codes).
    private fun vehicleException(response: Response<*>): Exception = when (response.code()) {
        404 -> VehicleNotFoundException(HttpException(response))
        409 -> VehicleAlreadyExistsException(HttpException(response))
        else -> VehicleApiException(HttpException(response))
    }

    private fun AddCustomerVehicleView.toDto() = CustomerVehicleDto(VehicleTypeDto.valueOf(type.name), details)
}

/** The vehicle repository's errors (the view model's onError maps them to messages). */
open class VehicleApiException(cause: Throwable? = null) : Exception(cause)

class VehicleNotFoundException(cause: Throwable? = null) : VehicleApiException(cause)

class VehicleAlreadyExistsException(cause: Throwable? = null) : VehicleApiException(cause)

/** An error the form shows no message for. */
class SilentVehicleException(cause: Throwable? = null) : VehicleApiException(cause)

/** An error the form shows on its input (LoadedState's inputError). */
class RecoverableVehicleException(cause: Throwable? = null) : VehicleApiException(cause)
