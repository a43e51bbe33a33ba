// Stand-in for the app's backend: a local Parse Server on PostgreSQL, on 127.0.0.1.
// It also serves under /json/ the app's remote JSON files (the bundled assets themselves)
// and the stand-in files of the outside services (folder json/).
process.chdir(__dirname);
process.env.PARSE_SERVER_LOGS_FOLDER = 'null';

const path = require('path');
const express = require('express');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

const port = Number(process.env.PORT || 1337);
const serverURL = 'http://127.0.0.1:' + port + '/parse';

async function main() {
    const parseServer = new ParseServer({
        appId: 'aumApp',
        masterKey: process.env.MASTER_KEY || 'aumMasterKey',
        masterKeyIps: ['127.0.0.1', '::1'],
        databaseURI: process.env.DATABASE_URI || 'postgres://postgres@127.0.0.1:5432/aum',
        serverURL: serverURL,
        publicServerURL: serverURL,
        appName: 'AUM',
        cloud: path.join(__dirname, 'cloud.js'),
        filesAdapter: new FSFilesAdapter({ filesSubDirectory: '' }),
        emailAdapter: require('./mail-adapter.js'),
        allowClientClassCreation: true,
        fileUpload: { enableForPublic: true, enableForAnonymousUser: true, enableForAuthenticatedUser: true },
    });
    await parseServer.start();

    const app = express();
    app.use('/json', express.static(path.join(__dirname, '../../src/main/assets')));
    app.use('/json', express.static(path.join(__dirname, 'json')));
    app.use('/parse', parseServer.app);
    app.listen(port, '127.0.0.1', () => console.log('Parse Server on ' + serverURL));
}

main().catch((e) => {
    console.error(e);
    process.exit(1);
});
