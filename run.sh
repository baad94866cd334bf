#!/usr/bin/env bash
# Builds Daily Scripture and opens it in the MicroEmulator phone window.
set -e
cd "$(dirname "$0")"
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" org.microemu.app.Main --appclassloader system main.MainMidlet
