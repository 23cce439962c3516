package unnamed

/** The mini program's page of the article (graphic message) with this id. */
fun String.toMiniProgramPath(): String = "https://mini.urlscheme/pages/articleDetail/index?id=$this"

/** Turns a columnist's id into the mini program link of the columnist's page. */
object ShareIdCodec {
    @JvmStatic
    fun encode(id: String?): String = "https://mini.urlscheme/pages/professionalMain/index?authorId=${id.orEmpty()}"
}
