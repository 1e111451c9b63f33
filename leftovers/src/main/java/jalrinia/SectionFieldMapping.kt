/*
 * Pairs an optional section with a field, printed under a longer label.
 */
package jalrinia

data class SectionFieldMapping(
    val section: CustomEventSection?,
    val field: CustomEventField
) {
    override fun toString(): String {
        return "SectionCustomEventFieldMapping(section=$section, field=$field)"
    }
}
