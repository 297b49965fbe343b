// Stand-in for Firebase Crashlytics report model: Session, a reports session with its parts.
package report;

public final class Session extends SessionBase {
    public final String generator;
    public final String identifier;
    public final String qualifier;
    public final Long startedAt;
    public final Long endedAt;
    public final Boolean crashed;
    public final Application app;
    public final Device device;
    public final Log log;
    public final User user;
    public final CustomAttributes customAttributes;
    public final Integer generatorType;

    /**
     * Takes null for every part without a check, where the library's AutoValue-built session
     * rejects missing required properties.
     */
    public Session(String generator, String identifier, String qualifier, Long startedAt, Long endedAt,
            Boolean crashed, Application app, Device device, Log log, User user,
            CustomAttributes customAttributes, Integer generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.qualifier = qualifier;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.device = device;
        this.log = log;
        this.user = user;
        this.customAttributes = customAttributes;
        this.generatorType = generatorType;
    }
}
