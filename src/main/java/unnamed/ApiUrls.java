package unnamed;

/** The community (star) web pages, on the web host of ApiClient's setting. */
public final class ApiUrls {
    private ApiUrls() {
    }

    /** A post's page: the post id follows. */
    public static String detailUrlPrefix() {
        return ApiClient.getWebBaseUrl() + "/#/community/detail?id=";
    }

    /** All firm-offer showcases. */
    public static String findAllUrl() {
        return ApiClient.getWebBaseUrl() + "/#/community/firmOffer";
    }

    /** An author's home page: the author id follows. */
    public static String homepageUrlPrefix() {
        return ApiClient.getWebBaseUrl() + "/#/community/homepage?id=";
    }
}
