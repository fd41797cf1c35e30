package oracle.iam.connectormgmt.install;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of files of a connector package that are installed the same way: their type (the
 * destination folder, or "configuration" for the DM xmls), the package folder they are read from
 * and their file names.
 */
public class ConnectorArtifact
{
  private String artifactType;
  private String sourceFolder;
  /**
   * Starts as an empty list, so elements can be added without calling the setter.
   */
  private List<String> artifactElements = new ArrayList<String>();

  public String getArtifactType() {
    return this.artifactType;
  }

  public void setArtifactType(String artifactType) {
    this.artifactType = artifactType;
  }

  public String getSourceFolder() {
    return this.sourceFolder;
  }

  public void setSourceFolder(String sourceFolder) {
    this.sourceFolder = sourceFolder;
  }

  /**
   * The file names, relative to the source folder.
   */
  public List<String> getArtifactElements() {
    // Returns the list itself; changes made through it change this artifact.
    return this.artifactElements;
  }

  public void setArtifactElements(List<String> artifactElements) {
    this.artifactElements = artifactElements;
  }
}
