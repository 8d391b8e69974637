// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryScreensKt.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of DeliveryScreensKt.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// a1211014, 35f3ef98, 966aa6e9.
package com.google.common.reflect
private fun AddressSection(
) {
  Column(
  ) {
    additionalAddressDetails?.let { details ->
    }
  }
}
private fun AddressEditRow(
) {
  Column(
  ) {
  }
}
private fun PartnerSection(deliveryPartnerType: DeliveryPartnerType) {
  Row(
  ) {
    Image(
      painter = DrawableResources.painter(
        ProtobufWireReader.getPartnerLogoRes(deliveryPartnerType),
      ),
    )
  }
}
private fun OptionRow(
) {
  Row(
  ) {
    Icon(
      painter = DrawableResources.painter(icon),
      modifier = Modifier
    )
    Column(
    ) {
      Row(
      ) {
      }
    }
  }
}
